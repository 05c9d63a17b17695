/*
 * Holds the database connection settings in static fields shared across the JVM and builds
 * PostgreSQL JDBC URLs from them. The setters must run before either URL getter, because an unset
 * field is appended as the text "null". The primary and replica URLs share the port and database
 * name and differ only in host.
 */
package app.uteis;

public class ConfiguracaoInicializacao {

	private static String servidor;
	private static String replica;
	private static String porta;
	private static String bancoDados;
	private static String usuario;
	private static String senha;
	
	public static String getServidor() {
		return servidor;
	}

	public static void setServidor(String servidor) {
		ConfiguracaoInicializacao.servidor = servidor;
	}

	public static String getPorta() {
		return porta;
	}

	public static void setPorta(String porta) {
		ConfiguracaoInicializacao.porta = porta;
	}

	public static String getBancoDados() {
		return bancoDados;
	}

	public static void setBancoDados(String bancoDados) {
		ConfiguracaoInicializacao.bancoDados = bancoDados;
	}

	public static String getUsuario() {
		return usuario;
	}

	public static void setUsuario(String usuario) {
		ConfiguracaoInicializacao.usuario = usuario;
	}

	public static String getSenha() {
		return senha;
	}

	public static void setSenha(String senha) {
		ConfiguracaoInicializacao.senha = senha;
	}

	public static String getReplica() {
		return replica;
	}

	public static void setReplica(String replica) {
		ConfiguracaoInicializacao.replica = replica;
	}
	
    public static String getUrlServidorPrincipal() {
    	return new StringBuilder("jdbc:postgresql://").append(servidor).append(":").append(porta).append("/").append(bancoDados).append("?loginTimeout=3").toString();
    }

    public static String getUrlServidorReplica() {
    	return new StringBuilder("jdbc:postgresql://").append(replica).append(":").append(porta).append("/").append(bancoDados).append("?loginTimeout=3").toString();
    }
}
