/*
 * Checks adding, listing, renaming and deleting member names through DB, expecting "OK" from the
 * first change and "KO" when it is repeated.
 */
package rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class DBTest {

    /**
     * Deletes both test names after every test, so each test starts without them.
     */
    @After
    public void nettoyer() {
        new DB().deleteMembre("zz-test-a");
        new DB().deleteMembre("zz-test-b");
    }

    @Test
    public void ajouterEtLister() {
        assertEquals("OK", new DB().addMembre("zz-test-a"));
        assertEquals("KO", new DB().addMembre("zz-test-a"));
        assertTrue(new DB().getMembres().contains("\"zz-test-a\""));
    }

    @Test
    public void modifier() {
        new DB().addMembre("zz-test-a");
        assertEquals("OK", new DB().modifyMembre("zz-test-b", "zz-test-a"));
        // The old name is gone after the first rename, so the repeat expects KO.
        assertEquals("KO", new DB().modifyMembre("zz-test-b", "zz-test-a"));
    }

    @Test
    public void supprimer() {
        new DB().addMembre("zz-test-a");
        assertEquals("OK", new DB().deleteMembre("zz-test-a"));
        assertEquals("KO", new DB().deleteMembre("zz-test-a"));
    }
}
