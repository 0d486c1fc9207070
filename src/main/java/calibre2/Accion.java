/*
 * Dispatches action events to the applet's handler for btnMedida or btnNuevo by comparing the
 * event source by identity; any other source is ignored.
 */
package calibre2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Accion implements ActionListener {
    CalibreApplet2 applet;

    Accion(CalibreApplet2 applet) {
	this.applet=applet;
    }

    public void actionPerformed(ActionEvent e) {
	if (e.getSource()==applet.btnMedida) applet.btnMedida_actionPerformed(e);
	else if (e.getSource()==applet.btnNuevo) applet.btnNuevo_actionPerformed(e);
    }
}
