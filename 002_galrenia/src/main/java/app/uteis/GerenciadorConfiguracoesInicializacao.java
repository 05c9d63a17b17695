/*
 * Loads connection settings from a properties file in the parent of the working directory. Each
 * value is restored by undoing three rounds of Base64 plus AES. All six values are decoded in the
 * constructor, so a missing file, absent property or undecodable value makes construction throw.
 * The getters only return the stored results.
 */
package app.uteis;

import java.io.FileInputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class GerenciadorConfiguracoesInicializacao {

	private String chaveAES = "AES_KEY_16_BYTES"; 
	
	private String servidor;
	private String replica;
	private String porta;
	private String bancoDados;
	private String usuario;
	private String senha;

	public GerenciadorConfiguracoesInicializacao() throws Exception {
		// The path is resolved from user.dir, so launching from another directory changes which
		// file is read.
		Path caminhoArquivo = Paths.get(System.getProperty("user.dir")).getParent().resolve(Paths.get("LcIWN.tmp"));

		try (FileInputStream fis = new FileInputStream(caminhoArquivo.toFile())) {
			Properties properties = new Properties();
			properties.load(fis);
			
			// A property missing from the file yields null, which throws NullPointerException in
			// decifrarBase64 and aborts the constructor.
			servidor = restaurarValor(properties.getProperty("servidor"));
			replica = restaurarValor(properties.getProperty("replica"));
			porta = restaurarValor(properties.getProperty("porta"));
			bancoDados = restaurarValor(properties.getProperty("bancoDados"));
			usuario = restaurarValor(properties.getProperty("usuario"));
			senha = restaurarValor(properties.getProperty("senha"));
		} catch (Exception e) {
			throw e;
		}
	}

	private byte[] decifrarBase64(String texto) {
		byte[] valueDecoded = Base64.getDecoder().decode(texto.getBytes());
		return valueDecoded;
	}
	
	private String decifrarAES(byte[] cifra, String chave) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key string's default-charset bytes are the AES key, so they must be 16, 24 or 32
		// bytes long. A wrong key or corrupt input usually fails in doFinal with a padding
		// exception.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(chave.getBytes(), "AES"));
		byte[] decrypted = cipher.doFinal(cifra);
		return new String(decrypted);
	}
	
	// O valor salvo passou por tres camadas de AES + Base64
	private String restaurarValor(String valor) throws Exception {
		// Each round's plaintext is itself Base64 text, which the next round decodes before
		// decrypting again. The third plaintext is the usable value.
		String nivel_1 = decifrarAES(decifrarBase64(valor), chaveAES);
		String nivel_2 = decifrarAES(decifrarBase64(nivel_1), chaveAES);
		String nivel_3 = decifrarAES(decifrarBase64(nivel_2), chaveAES);
		return nivel_3;
	}
	
	public String getServidor() {
		return servidor;
	}

	public String getPorta() {
		return porta;
	}

	public String getBancoDados() {
		return bancoDados;
	}

	public String getUsuario() {
		return usuario;
	}

	public String getSenha() {
		return senha;
	}
	
	public String getReplica() {
		return replica;
	}

	public void setReplica(String replica) {
		this.replica = replica;
	}
}
