package calibre2;

import java.awt.TextComponent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ValidaDouble extends FocusAdapter {

    // Un texto que no es un número se borra; Calibre.medida juzga el resto.
    public void focusLost(FocusEvent e) {
	TextComponent campo=(TextComponent)e.getSource();
	try {
	    Double.parseDouble(campo.getText());
	} catch (NumberFormatException ex) {
	    campo.setText("");
	}
    }
}
