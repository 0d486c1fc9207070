/*
 * Exercises the applet as Visor starts it: each test builds a Visor with WIDTH and HEIGHT and
 * calls init. The tests then check size and layout, the printed failure for a non-numeric width,
 * both button handlers and the field's focus check. Buttons are pressed with synthetic
 * ActionEvents and focus loss is simulated by calling the listeners directly, so the window is
 * never shown.
 */
package calibre2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/** El applet tal como lo arranca Visor: init() con WIDTH y HEIGHT del stub. */
public class CalibreApplet2Test {

    /**
     * Calls init but neither start nor setVisible, so assertions see only the state init leaves.
     */
    Visor iniciado(String ancho, String alto) {
	Visor visor=new Visor(ancho,alto);
	visor.applet.init();
	return visor;
    }

    void pulsa(Button boton) {
	boton.dispatchEvent(new ActionEvent(boton,ActionEvent.ACTION_PERFORMED,""));
    }

    @Test
    public void initDaElTamanoYColocaLasPiezas() {
	Visor visor=iniciado("400","200");
	CalibreApplet2 applet=visor.applet;
	assertEquals(new Dimension(400,200), applet.getSize());
	Insets bordes=visor.getInsets();
	// Expects the frame to be packed around an applet of exactly 400x200 plus the window insets.
	assertEquals(new Dimension(400+bordes.left+bordes.right,200+bordes.top+bordes.bottom),
		     visor.getSize());
	BorderLayout layout=(BorderLayout)applet.getLayout();
	assertSame(applet.canvas, layout.getLayoutComponent(BorderLayout.CENTER));
	assertSame(applet.bevelPanel1, layout.getLayoutComponent(BorderLayout.SOUTH));
	// The indexes below rely on the south strip holding these five components in this order.
	Component[] tira=applet.bevelPanel1.getComponents();
	assertEquals(5, tira.length);
	assertEquals("Nuevo", ((Button)tira[0]).getLabel());
	assertEquals("Medida", ((Label)tira[1]).getText());
	assertEquals("0.0", ((TextField)tira[2]).getText());
	assertEquals("mm", ((Label)tira[3]).getText());
	assertEquals("Aceptar", ((Button)tira[4]).getLabel());
    }

    @Test
    public void initConAnchoNoNumericoSoloImprimeElFallo() {
	PrintStream err=System.err;
	ByteArrayOutputStream salida=new ByteArrayOutputStream();
	// Captures what init prints; the finally block restores System.err even if init throws.
	System.setErr(new PrintStream(salida));
	try {
	    iniciado("ancho","200");
	} finally {
	    System.setErr(err);
	}
	// Passes only if init catches the NumberFormatException and prints it instead of letting it
	// escape.
	assertTrue(salida.toString().contains("NumberFormatException"));
    }

    @Test
    public void aceptarJuzgaLaLecturaDelCampo() {
	CalibreApplet2 applet=iniciado("500","250").applet;
	Calibre calibre=applet.canvas.calibre;
	// Rebuilds the hidden reading from the canvas's Calibre, e.g. 3, 4, 5 gives " 3.45 "; the
	// padding spaces must not spoil the match.
	applet.tMedida.setText(" "+calibre.unidad+"."+calibre.decima+calibre.centesima+" ");
	pulsa(applet.btnMedida);
	assertEquals("Has acertado con la medida", applet.canvas.calibre.mensaje);
    }

    @Test
    public void nuevoTraeOtraLectura() {
	CalibreApplet2 applet=iniciado("500","250").applet;
	Calibre antes=applet.canvas.calibre;
	pulsa(applet.btnNuevo);
	// Nuevo must install a different Calibre object whose message starts empty.
	assertNotSame(antes, applet.canvas.calibre);
	assertEquals("", applet.canvas.calibre.mensaje);
    }

    @Test
    public void alSalirDelCampoSeBorraLoQueNoEsNumero() {
	CalibreApplet2 applet=iniciado("500","250").applet;
	assertEquals("", dejaCampo(applet.tMedida,"abc"));
	assertEquals("3.45", dejaCampo(applet.tMedida,"3.45"));
    }

    String dejaCampo(TextField campo, String texto) {
	campo.setText(texto);
	// Invokes every focus listener directly, which needs no focus owner or visible window.
	for (FocusListener oyente : campo.getFocusListeners())
	    oyente.focusLost(new FocusEvent(campo,FocusEvent.FOCUS_LOST));
	return campo.getText();
    }
}
