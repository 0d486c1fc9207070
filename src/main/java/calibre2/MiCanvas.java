/*
 * Draws a caliper: a yellow main scale in millimetres, a cyan vernier of ten divisions spanning
 * nine units that is placed to show the hidden Calibre value, and Calibre's message near the
 * bottom. The measure is fixed once per canvas, so setNuevo only draws a new random offset and
 * hundredths digit around it. paint computes sizes in origenEscalas and then draws. update draws
 * into an off-screen image but reuses the sizes from the last paint, so paint must have run first.
 */
package calibre2;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

public class MiCanvas extends Canvas {
    int wAncho, wAlto, cAlto, cAncho, orgX, orgY;
    Calibre calibre;
    final int NUMDIVISIONES=13;
    Random rnd = new Random();
    /**
     * Between 2 and 7 mm. Because it is final, every new Calibre starts from this same value.
     */
    final double medida=2+5*rnd.nextDouble();
    Image imag;
    Graphics gBuffer;
    Dimension dim;
	
    public MiCanvas() {
	calibre=new Calibre(medida);
	setBackground(Color.black);
    }
   
    void setNuevo(){
	calibre=new Calibre(medida);
	repaint();
    }
   
    void setMedida(String texto){
	calibre.medida(texto);
	repaint();
    }

    void origenEscalas(Graphics g){
	wAncho= getSize().width; 
	wAlto= getSize().height;
	cAlto= g.getFontMetrics().getHeight();
	cAncho= g.getFontMetrics().stringWidth("0");
	orgY= wAlto/3;
    }
   
    void dibujaCalibre(Graphics g){
	g.setColor(Color.yellow);
	g.fillRect(0,orgY,wAncho-2*cAncho,3*cAlto);
	g.setColor(Color.black);
	//numeración Regla
	double escalaUnidad=(double)(wAncho-9*cAncho)/NUMDIVISIONES;
	if (calibre.unidad==0){
	    orgX=3*cAncho;
	    for(int i=calibre.unidad; i<calibre.unidad+NUMDIVISIONES; i++){
		int x1=orgX+(int)((i-calibre.unidad)*escalaUnidad);
		g.drawLine(x1,orgY,x1,orgY+2*cAncho);
		g.drawString(String.valueOf(i),
                             x1-cAncho/2,orgY+2*cAncho+cAlto);
		x1=orgX+(int)((i-calibre.unidad)*escalaUnidad+escalaUnidad/2);
		g.drawLine(x1,orgY,x1,orgY+cAncho);
	    }
	} else {
	    // For a non-zero unidad the scale starts one unit earlier, so the tick for unidad still
	    // lands at orgX, one unit right of the margin.
	    orgX=3*cAncho+(int)escalaUnidad;
	    for(int i=calibre.unidad-1; i<calibre.unidad+NUMDIVISIONES-1; i++){
		int x1=orgX+(int)((i-calibre.unidad)*escalaUnidad);
		g.drawLine(x1,orgY,x1,orgY+2*cAncho);
		g.drawString(String.valueOf(i),
			     x1-cAncho/2,orgY+2*cAncho+cAlto);
		x1=orgX+(int)((i-calibre.unidad)*escalaUnidad+escalaUnidad/2);
		g.drawLine(x1,orgY,x1,orgY+cAncho);
	    }
	}
	g.drawString("mm",wAncho-6*cAncho,orgY+2*cAncho+cAlto);
	// nonius
	double escalaDecima=escalaUnidad*9/10;
	int xDecima=orgX+(int)(calibre.decima*escalaUnidad+
                               calibre.centesima*escalaUnidad/10);
	int longNonius=(int)(escalaDecima*10)+2*cAncho;
	int xCeroNonius=xDecima-
	   (int)(calibre.decima*escalaDecima+calibre.centesima*escalaDecima/10);
	g.setColor(Color.cyan);
	g.fillRect(xCeroNonius-cAncho,orgY-2*cAlto,longNonius,2*cAlto);
	g.setColor(Color.black);
	for (int i=0; i<=10; i++){
	    int x1=xCeroNonius+(int)(i*escalaDecima);
	    g.drawLine(x1,orgY,x1,orgY-4*cAncho/3);
	    if (i==10) break;
	    x1=xCeroNonius+(int)(i*escalaDecima+escalaDecima/2);
	    g.drawLine(x1,orgY,x1,orgY-2*cAncho/3);
	}
	int x1=xCeroNonius;
	g.drawLine(x1,orgY,x1,orgY-2*cAncho);
	x1=xCeroNonius+(int)(5*escalaDecima);
	g.drawLine(x1,orgY,x1,orgY-2*cAncho);
	x1=xCeroNonius+(int)(10*escalaDecima);
	g.drawLine(x1,orgY,x1,orgY-2*cAncho);
	g.setColor(Color.white);
	Font font=g.getFont();
	g.setFont(new Font("TimesRoman",Font.BOLD,14));
	g.drawString(calibre.mensaje, 
		     (wAncho-g.getFontMetrics().stringWidth(calibre.mensaje))/2, 
		     wAlto-2*g.getFontMetrics().getHeight());
	g.setFont(font);
    }
   
    public void paint(Graphics g) {
	origenEscalas(g);
	dibujaCalibre(g);
    }

    public void update( Graphics g ) {
	Dimension d = getSize();
	if( ( gBuffer == null ) || 
            ( d.width != dim.width ) || ( d.height != dim.height ) ) {
	    dim = d;
	    imag = createImage( d.width, d.height );
	    gBuffer = imag.getGraphics();
	}
	gBuffer.setColor( getBackground() );
	gBuffer.fillRect( 0, 0, getSize().width, getSize().height );
	dibujaCalibre(gBuffer);
	g.drawImage( imag, 0, 0, null );
    }

}
