package calibre2;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MiCanvasTest {

    @Test
    public void dibujaLaLecturaDeSuCalibre() {
	MiCanvas canvas=new MiCanvas();
	Calibre calibre=canvas.calibre;
	calibre.unidad=3; calibre.decima=4; calibre.centesima=5;
	canvas.setSize(500,200);
	BufferedImage imagen=new BufferedImage(500,200,BufferedImage.TYPE_INT_RGB);
	canvas.paint(imagen.getGraphics());
	int negro=Color.black.getRGB();
	// Justo encima de la regla: la primera marca negra dentro del nonius cian es su cero.
	int y=canvas.orgY-1, x=0;
	while (imagen.getRGB(x,y)!=Color.cyan.getRGB()) x++;
	while (imagen.getRGB(x,y)!=negro) x++;
	double escalaUnidad=(double)(500-9*canvas.cAncho)/canvas.NUMDIVISIONES;
	assertEquals(canvas.orgX+(calibre.decima/10.0+calibre.centesima/100.0)*escalaUnidad, x, 2);
	// Bajo la regla solo las marcas de milímetro llegan a esta fila: la de unidad está en orgX,
	// con la de unidad-1 a su izquierda.
	y=canvas.orgY+2*canvas.cAncho-1;
	assertEquals(negro, imagen.getRGB(canvas.orgX,y));
	int marcas=0;
	for (x=0; x<canvas.orgX; x++)
	    if (imagen.getRGB(x,y)==negro && imagen.getRGB(x+1,y)!=negro) marcas++;
	assertEquals(1, marcas);
    }
}
