/*
 * Opens a JDBC connection from the static ConfiguracaoInicializacao settings, trying the primary
 * host first and then the replica.
 */
package app.uteis;

import java.sql.Connection;
import java.sql.DriverManager;

public class DataBaseUteis {

    public Connection getConnection() throws Exception {
        Class.forName("org.postgresql.Driver");

		try {
			return DriverManager.getConnection(ConfiguracaoInicializacao.getUrlServidorPrincipal(), ConfiguracaoInicializacao.getUsuario(), ConfiguracaoInicializacao.getSenha());
		} catch(Exception e) {
			// Any exception from the primary, including a login timeout, leads to one attempt on
			// the replica. A failure there reaches the caller.
			return DriverManager.getConnection(ConfiguracaoInicializacao.getUrlServidorReplica(), ConfiguracaoInicializacao.getUsuario(), ConfiguracaoInicializacao.getSenha());
		}
    }
}
