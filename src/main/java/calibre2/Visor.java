package calibre2;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/**
 * Stand-in for the browser or applet viewer that hosts CalibreApplet2: it hands the applet
 * WIDTH and HEIGHT, as a page's applet tag would, and shows it in a window. Nothing more.
 */
public class Visor extends Frame implements AppletStub {
    CalibreApplet2 applet=new CalibreApplet2();
    String ancho, alto;

    Visor(String ancho, String alto) {
	this.ancho=ancho;
	this.alto=alto;
	applet.setStub(this);
	setTitle(applet.getAppletInfo());
	add(applet);
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		applet.stop();
		applet.destroy();
		System.exit(0);
	    }
	});
    }

    /** args: ancho y alto del applet en píxeles (500 y 250 si faltan). */
    public static void main(String[] args) {
	Visor visor=new Visor(args.length>0?args[0]:"500", args.length>1?args[1]:"250");
	visor.applet.init();
	visor.setVisible(true);
	visor.applet.start();
    }

    public String getParameter(String nombre) {
	if ("WIDTH".equals(nombre)) return ancho;
	if ("HEIGHT".equals(nombre)) return alto;
	return null;
    }

    public void appletResize(int ancho, int alto) {
	applet.setPreferredSize(new Dimension(ancho,alto));
	pack();
    }

    public boolean isActive() { return true; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public AppletContext getAppletContext() { return null; }
}
