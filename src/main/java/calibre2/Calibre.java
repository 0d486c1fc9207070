/*
 * Holds a hidden caliper reading in millimetres as a whole number of units, a tenths digit and a
 * hundredths digit that is always 0 or 5, and checks a typed reading against it. The constructor
 * derives the digits from a measure shifted by a random offset. medida checks the text's format,
 * compares its digits and leaves the outcome in mensaje for display.
 */
package calibre2;

import java.util.Random;

public class Calibre {
    int unidad;
    int decima;
    int centesima;
    String mensaje="";
    Random rnd=new Random();

    public Calibre(double medida) {
    // desplazamiento aleatorio de hasta 0.2 mm en cualquier sentido
    int signo = rnd.nextDouble()>.5?1:-1;
    double aleatorio=.2*signo*rnd.nextDouble();
    unidad=(int)(medida+aleatorio);
    // Example: 3.47 shifted by -0.1 gives 3.37, so unidad is 3 and decima is 0.37*10 truncated to
    // 3.
    decima=(int)((medida+aleatorio-unidad)*10);
    centesima=rnd.nextDouble()>.5?5:0;
    }
  
    public void medida(String texto){
	if (texto.length()==0) { mensaje="Introduzca la medida"; return;}
	boolean hayComa=false; int i=0;
	for(i=0; i<texto.length(); i++)
	    if (texto.charAt(i)=='.'){ hayComa=true; break;}
	if (!hayComa) { mensaje="Falta la parte decimal"; return;}
	// Only the text after the first dot counts, so exactly two characters must follow it.
	if (texto.substring(i+1).length()<2) { mensaje="Se precisan dos decimales"; return;}
	if (texto.substring(i+1).length()>2) { mensaje="Sobran decimales"; return;}
	int posComa=texto.indexOf('.');
	int u, d, c;
	try {
	    u=Integer.parseInt(texto.substring(0,posComa));
	    d=Integer.parseInt(texto.substring(posComa+1,posComa+2));
	    c=Integer.parseInt(texto.substring(posComa+2));
	} catch (NumberFormatException e) { mensaje="Introduzca la medida"; return;}
	if ((u==unidad)&&(d==decima)&&(c==centesima)){mensaje=
	    "Has acertado con la medida"; return;}
	if ((c==0)||(c==5)){mensaje="No has acertado, vuelve a intentarlo";return;}
	mensaje="La última cifra decimal no es correcta"; return;
    }
}
