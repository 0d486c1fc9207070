/*
 * Checks Calibre's verdict on typed readings and the spread of its random readings. The first test
 * fixes the reading at 3.45 and feeds one input per message; the second builds 1000 instances
 * around 4.5.
 */
package calibre2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalibreTest {

    @Test
    public void medidaContestaCadaCaso() {
	Calibre calibre=new Calibre(3.4);
	calibre.unidad=3; calibre.decima=4; calibre.centesima=5;
	String[][] casos={
	    {"", "Introduzca la medida"},
	    {"3", "Falta la parte decimal"},
	    {"3.4", "Se precisan dos decimales"},
	    {"3.450", "Sobran decimales"},
	    {"3.45", "Has acertado con la medida"},
	    {"3.40", "No has acertado, vuelve a intentarlo"},
	    {"3.43", "La última cifra decimal no es correcta"}};
	for (String[] caso : casos) {
	    calibre.medida(caso[0]);
	    assertEquals(caso[0], caso[1], calibre.mensaje);
	}
    }

    @Test
    public void laLecturaQuedaCercaDeLaMedida() {
	for (int i=0; i<1000; i++) {
	    Calibre calibre=new Calibre(4.5);
	    double lectura=calibre.unidad+calibre.decima/10.0+calibre.centesima/100.0;
	    // The small epsilon absorbs floating error in the sum, so a reading of 4.2 or 4.8 still
	    // passes.
	    assertEquals(4.5, lectura, 0.3+1e-9);
	    assertTrue(calibre.centesima==0 || calibre.centesima==5);
	}
    }
}
