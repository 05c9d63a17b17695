/*
 * Runs a throwaway PostgreSQL cluster for the screen tests. iniciar must come first: it picks the
 * server binaries, makes a temporary data directory, takes a free loopback port, runs initdb and
 * pg_ctl, creates the etiquetas role and database, loads banco/esquema.sql and inserts sample
 * rows. gravarConfiguracao then writes settings for that port, and parar stops the server and
 * removes the directory and its log.
 */
package app.telas;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Um cluster PostgreSQL só dos testes (pacote postgresql do Debian), em 127.0.0.1 numa porta
 * livre, criado com o esquema do módulo e dados de exemplo. Como root, roda como o usuário
 * postgres.
 */
final class BancoDeTeste {

    /**
     * Binaries of the chosen server version; null until iniciar scans /usr/lib/postgresql, after
     * which rodar resolves each program name against it.
     */
    private static Path bin;
    /**
     * Cluster directory; it is also the working directory of each rodar process, and the sibling
     * file with .txt appended to its name collects their output.
     */
    private static Path dados;
    private static int porta;

    private BancoDeTeste() {
    }

    static void iniciar() throws Exception {
        try (DirectoryStream<Path> versoes = Files.newDirectoryStream(Paths.get("/usr/lib/postgresql"))) {
            for (Path versao : versoes) {
                // Keeps the greatest entry in Path order, so with versions 15 and 16 installed bin
                // becomes 16/bin.
                if (bin == null || versao.compareTo(bin.getParent()) > 0) {
                    bin = versao.resolve("bin");
                }
            }
        }
        dados = Files.createTempDirectory("galrenia-pg");
        // initdb refuses to run as root, so in that case rodar switches to postgres and the
        // directory must belong to that user.
        if (isRoot()) {
            Files.setOwner(dados, dados.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName("postgres"));
        }
        // Port 0 makes the system pick a free port; the socket closes before the server starts, so
        // the port is only probably still free.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            porta = socket.getLocalPort();
        }
        // Trust authentication is why every connection below passes an empty password.
        rodar("initdb", "-D", dados.toString(), "-A", "trust", "-U", "postgres", "-E", "UTF8", "--locale=C");
        // -w waits until the server accepts connections; -k puts the Unix socket in the data
        // directory and listen_addresses keeps TCP on loopback.
        rodar("pg_ctl", "-D", dados.toString(), "-l", dados.resolve("log").toString(), "-w", "-o",
                "-p " + porta + " -c listen_addresses=127.0.0.1 -k " + dados, "start");
        try (Connection cnn = DriverManager.getConnection(url("postgres"), "postgres", "")) {
            cnn.createStatement().execute("create user etiquetas");
            cnn.createStatement().execute("create database etiquetas owner etiquetas");
        }
        // Connecting as the new role makes it own the schema objects; the schema file is found
        // through the basedir system property.
        try (Connection cnn = DriverManager.getConnection(url("etiquetas"), "etiquetas", "")) {
            cnn.createStatement().execute(Files.readString(Paths.get(System.getProperty("basedir"), "banco", "esquema.sql")));
            inserir(cnn, "insert into grupo values (?, ?)", 1, "VESTU\u00c1RIO");
            inserir(cnn, "insert into subgrupo values (?, ?, ?)", 1, 1, "CAL\u00c7A");
            inserir(cnn, "insert into subgrupo values (?, ?, ?)", 2, 1, "CAMISETA");
            inserir(cnn, "insert into marca values (?, ?)", 1, "\u00c1GUA DOCE");
            inserir(cnn, "insert into marca values (?, ?)", 2, "SERRA AZUL");
            inserir(cnn, "insert into produto values (?, ?, ?, ?, ?)", 1, "Cal\u00e7a Jeans Skinny", "CJ-100", 1, 1);
            inserir(cnn, "insert into produto values (?, ?, ?, ?, ?)", 2, "Camiseta B\u00e1sica", "CB-200", 2, 2);
            // Piece 2 has no date and piece 3 costs 1234.50, which the screen tests expect as an
            // empty date cell and as 1.234,50.
            inserir(cnn, "insert into peca values (?, ?, ?, ?, ?, ?, ?, ?)", 1, 1, "38", "AZUL", "7890000000011",
                    java.sql.Date.valueOf("2024-03-05"), new BigDecimal("30.00"), new BigDecimal("59.90"));
            inserir(cnn, "insert into peca values (?, ?, ?, ?, ?, ?, ?, ?)", 2, 1, "40", "PRETO", "7890000000028",
                    null, new BigDecimal("30.00"), new BigDecimal("59.90"));
            inserir(cnn, "insert into peca values (?, ?, ?, ?, ?, ?, ?, ?)", 3, 2, "M", "BRANCO", "7890000000035",
                    java.sql.Date.valueOf("2024-02-01"), new BigDecimal("612.25"), new BigDecimal("1234.50"));
            inserir(cnn, "insert into compra values (?)", 10);
            inserir(cnn, "insert into item_da_compra values (?, ?, ?)", 1, 10, 3);
            inserir(cnn, "insert into item_da_compra values (?, ?, ?)", 2, 10, 1);
            inserir(cnn, "insert into estabelecimento values (?)", "Boutique Esta\u00e7\u00e3o da Moda");
        }
    }

    /**
     * Does nothing when iniciar never set dados; immediate mode stops without a clean shutdown,
     * and the log sibling is removed after the directory.
     */
    static void parar() throws Exception {
        if (dados != null) {
            rodar("pg_ctl", "-D", dados.toString(), "-m", "immediate", "-w", "stop");
            try (Stream<Path> arquivos = Files.walk(dados)) {
                // Reverse order lists each path before its parent, so directories are already
                // empty when deleted.
                arquivos.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
            Files.delete(dados.resolveSibling(dados.getFileName() + ".txt"));
        }
    }

    /**
     * Grava o LcIWN.tmp que o programa lê da pasta acima da sua pasta de trabalho, com cada valor
     * cifrado como ele espera: três vezes AES e Base64.
     */
    static void gravarConfiguracao(Path arquivo) throws Exception {
        Properties p = new Properties();
        p.setProperty("servidor", cifrar("127.0.0.1"));
        p.setProperty("replica", cifrar("127.0.0.1"));
        p.setProperty("porta", cifrar(String.valueOf(porta)));
        p.setProperty("bancoDados", cifrar("etiquetas"));
        p.setProperty("usuario", cifrar("etiquetas"));
        p.setProperty("senha", cifrar("etiquetas"));
        try (OutputStream os = Files.newOutputStream(arquivo)) {
            p.store(os, null);
        }
    }

    /**
     * Each of the three rounds encrypts the Base64 text from the previous round, so reading a
     * value back means decoding and decrypting three times.
     */
    private static String cifrar(String valor) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"));
        for (int i = 0; i < 3; i++) {
            valor = Base64.getEncoder().encodeToString(cipher.doFinal(valor.getBytes()));
        }
        return valor;
    }

    private static String url(String banco) {
        return "jdbc:postgresql://127.0.0.1:" + porta + "/" + banco;
    }

    private static void inserir(Connection cnn, String sql, Object... valores) throws Exception {
        try (PreparedStatement ps = cnn.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Decided by the user.name property, not by the process's user id.
     */
    private static boolean isRoot() {
        return "root".equals(System.getProperty("user.name"));
    }

    /**
     * Needs bin and dados set by iniciar. Under root the command is wrapped in runuser so it runs
     * as postgres; output of all calls goes to one log, and a non-zero exit throws naming that
     * log.
     */
    private static void rodar(String programa, String... argumentos) throws Exception {
        List<String> comando = new ArrayList<String>();
        if (isRoot()) {
            comando.addAll(List.of("runuser", "-u", "postgres", "--"));
        }
        comando.add(bin.resolve(programa).toString());
        comando.addAll(List.of(argumentos));
        Process processo = new ProcessBuilder(comando).directory(dados.toFile()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(dados.resolveSibling(dados.getFileName() + ".txt").toFile()))
                .start();
        if (processo.waitFor() != 0) {
            throw new IllegalStateException(programa + " falhou; veja " + dados + ".txt");
        }
    }
}
