/*
 * An applet that shows a MiCanvas in the centre and a grey control bar below it. The bar holds a
 * Nuevo button, a text field for the reading in millimetres and an Aceptar button. Both buttons
 * are registered with one Accion listener that receives this applet. btnMedida_actionPerformed
 * passes the trimmed text to the canvas for checking, and btnNuevo_actionPerformed asks the canvas
 * for a fresh caliper.
 */
package calibre2;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;

public class CalibreApplet2 extends Applet {
    MiCanvas canvas=new MiCanvas();
    Panel bevelPanel1 = new Panel();
    Label labelControl1 = new Label();
    TextField tMedida = new TextField();
    Button btnMedida = new Button();
    BorderLayout borderLayout1 = new BorderLayout();
    Button btnNuevo = new Button();
    Label labelControl2 = new Label();
    FlowLayout flowLayout1 = new FlowLayout();

    public void init() {
	try {
            jbInit();
	} catch (Exception e) {
            e.printStackTrace();
	}
    }

    public void jbInit() throws Exception {
        // WIDTH and HEIGHT must be applet parameters holding integers. If either is missing or not
        // a number, parseInt throws, init prints the trace and none of the layout below is built.
        int ancho=Integer.parseInt(getParameter("WIDTH"));
        int alto=Integer.parseInt(getParameter("HEIGHT"));
        setSize(new Dimension(ancho,alto));

	bevelPanel1.setBackground(Color.lightGray);
	bevelPanel1.setLayout(flowLayout1);
	labelControl1.setAlignment(Label.RIGHT);
        labelControl1.setText("Medida");
	tMedida.setColumns(5);
	// The starting text has only one decimal, so accepting it unchanged makes Calibre report that
	// two decimals are needed.
	tMedida.setText("0.0");
        ValidaDouble valDouble=new ValidaDouble();
        tMedida.addFocusListener(valDouble);
        Accion accion=new Accion(this);
        btnMedida.addActionListener(accion);
        btnNuevo.addActionListener(accion);
	btnMedida.setLabel("Aceptar");
	btnNuevo.setLabel("Nuevo");
	labelControl2.setText("mm");
	setLayout(borderLayout1);
	add(canvas, BorderLayout.CENTER);
	add(bevelPanel1, BorderLayout.SOUTH);
	bevelPanel1.add(btnNuevo, null);
	bevelPanel1.add(labelControl1, null);
	bevelPanel1.add(tMedida, null);
	bevelPanel1.add(labelControl2, null);
	bevelPanel1.add(btnMedida, null);
    }

    void btnMedida_actionPerformed(ActionEvent e) {
	canvas.setMedida(tMedida.getText().trim());
    }

    void btnNuevo_actionPerformed(ActionEvent e) {
	canvas.setNuevo();
    }

    public String getAppletInfo(){
return "(C) Pedro Ruiz Soto. Universidad de Ejemplo (España)";
    }
    
}
