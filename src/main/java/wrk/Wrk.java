/*
 * Keeps member names in an H2 database file and opens a new connection for each call. Listing
 * returns every name. Adding, renaming and deleting share one helper, which reports true only when
 * exactly one row changed.
 */
package wrk;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Membres gardés dans la base H2 membres.mv.db
 */
public class Wrk {

    /**
     * INIT runs on each connection and creates the table if it is absent; name is the primary key,
     * so inserting a duplicate name fails.
     */
    private static final String URL = "jdbc:h2:./membres;INIT=CREATE TABLE IF NOT EXISTS membre(name VARCHAR PRIMARY KEY)";

    /**
     * Retourne une liste des membres
     */
    public List<String> lireMembres() {
        List<String> retour = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(URL);
                ResultSet rs = c.createStatement().executeQuery("SELECT name FROM membre")) {
            while (rs.next()) {
                retour.add(rs.getString(1));
            }
        } catch (SQLException e) {
            // Read failures are thrown, while write failures only return false.
            throw new IllegalStateException(e);
        }
        return retour;
    }

    public boolean ajouterMembre(String name) {
        return executer("INSERT INTO membre VALUES(?)", name);
    }

    /**
     * name : le nouveau nom, membre : le nom actuel
     */
    public boolean modifyMembre(String name, String membre) {
        return executer("UPDATE membre SET name=? WHERE name=?", name, membre);
    }

    public boolean deleteMembre(String name) {
        return executer("DELETE FROM membre WHERE name=?", name);
    }

    /**
     * Vrai si la requête touche exactement un membre
     */
    private boolean executer(String sql, String... valeurs) {
        try (Connection c = DriverManager.getConnection(URL);
                PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < valeurs.length; i++) {
                // JDBC parameters are numbered from 1, so the first value fills the first ?.
                ps.setString(i + 1, valeurs[i]);
            }
            // Renaming or deleting a missing name changes 0 rows and returns false.
            return ps.executeUpdate() == 1;
        } catch (SQLException e) {
            return false;
        }
    }
}
