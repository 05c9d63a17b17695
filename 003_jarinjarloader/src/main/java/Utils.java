/*
 * Static helpers for launching a client from a cache folder in the user's home directory: they
 * find the running JVM's java executable and version, hash files with SHA-256, test whether a file
 * is in use, and load images from the classpath. The methods do not call one another, except that
 * the executable search uses a private helper, so no call order is needed. The only mutable shared
 * state is the public CLIENT_PATH field, which the static initializer sets from CACHE_PATH.
 */
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;

public class Utils {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final SystemInfo SYSTEM_INFO = new SystemInfo();
    public static final String CLIENT_URL = "https://www.dropbox.com/scl/fi/PLACEHOLDER/NorthgateBC.jar?rlkey=PLACEHOLDER&dl=1";
    public static final String CLIENT_URL_BACKUP = "https://www.northgate.example/resources/files/Northgate.jar";
    public static final String CACHE_PATH;
    /**
     * Not final, so other code can reassign it; it starts as the cache directory plus a fixed name
     * with no extension.
     */
    public static String CLIENT_PATH;
    public static final String CLIENT_CHECKSUM_URL = "https://www.dropbox.com/scl/fi/PLACEHOLDER/checksums.txt?rlkey=PLACEHOLDER&dl=1";
    private static final Logger log = LoggerFactory.getLogger(Utils.class);

    static {
        // The trailing slash lets CLIENT_PATH append a file name directly.
        CACHE_PATH = System.getProperty("user.home") + "/NorthgateRSPScache/";
        CLIENT_PATH = CACHE_PATH + "NorthgateBC";
    }

    private Utils() {
    }

    // Returns the major java version, e.g. 8 for "1.8.x" or 11.0 for "11.0.x"
    public static double getJavaVersion() {
        String version = System.getProperty("java.version");
        // Splits on literal dots, so "1.8.0_292" takes the legacy branch and gives 8.0, "17.0.2"
        // gives 17.0, and a bare "21" gives 21.0.
        String[] split = version.split("\\.");
        if (split[0].equals("1")) {
            return Double.parseDouble(split[1]);
        } else if (split.length < 2) {
            return Double.parseDouble(split[0]);
        } else {
            return Double.parseDouble(split[0] + "." + split[1]);
        }
    }

    /**
     * Looks in the bin folder of the running JVM's java.home and returns the bare command "java"
     * when java.home is unset, bin is missing or no candidate is executable.
     */
    public static String getJavaExecutionPath() {
        final String javaHome = System.getProperty("java.home");
        if (javaHome != null) {
            File binDir = new File(javaHome, "bin");
            if (binDir.exists() && binDir.isDirectory()) {
                final File java = findJavaExecutable(binDir);
                if (java != null) {
                    // Backslashes become forward slashes, so Windows paths come back in the same
                    // form as other platforms.
                    return java.getAbsolutePath().replace("\\", "/");
                }
            }
        }

        return "java";
    }

    /**
     * Returns the first name that exists and is executable, checked in array order, or null if
     * none match.
     */
    private static File findJavaExecutable(File binDir) {
        // Try the common executable names in order.

        final String[] knownSuspects = {"java", "java.exe", "java.sh", "java.bat"};

        for (final String exe : knownSuspects) {
            final File java = new File(binDir, exe);
            if (java.exists() && java.canExecute()) {
                return java;
            }
        }

        return null;
    }

    public static boolean isJava64Bit() {
        // os.arch describes the JVM's own architecture, such as "amd64" or "aarch64", so a 32-bit
        // JVM on a 64-bit OS reports false.
        String bitVersion = System.getProperty("os.arch");
        if (bitVersion != null) {
            return bitVersion.contains("64");
        } else {
            return false;
        }
    }

    /**
     * Reads the file in 1 KB chunks into the digest. On any exception it prints the stack trace
     * and returns what was built, which is empty because hex is appended only after the whole file
     * is read.
     */
    public static String calculateChecksum(File file) {
        final StringBuilder sb = new StringBuilder();
        try {
            final MessageDigest checkSum = MessageDigest.getInstance("SHA-256");
            try (final var in = new FileInputStream(file)) {
                final byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    checkSum.update(buffer, 0, len);
                }
            }
            for (final byte b : checkSum.digest()) {
                // "%02x" pads each byte to two digits, so 0x0a becomes "0a" and a full digest is
                // always 64 characters.
                sb.append(String.format("%02x", b));
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    public static boolean isFileLocked(File file) {
        boolean locked = false;
        // Opening in read-write mode fails for a missing or read-only file, and that failure
        // counts as locked.
        try (final RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            final FileLock lock = raf.getChannel().tryLock();
            if (lock != null) {
                // The lock is only a probe, so it is released at once.
                lock.release();
            } else {
                locked = true;
            }
        } catch (final IOException ex) {
            locked = true;
        }
        if (!locked) {
            // A file held open by another process on some platforms can't be renamed
            final String parentDirectory = file.getParent();
            // A random UUID name in the same directory keeps the rename from overwriting an
            // existing file.
            final String uniqueName = UUID.randomUUID().toString();
            final File tempFile = new File(parentDirectory, uniqueName);
            if (!file.renameTo(tempFile)) {
                locked = true;
            } else {
                // Restores the original name so the probe leaves the file where it found it.
                tempFile.renameTo(file);
            }
        }
        return locked;
    }

    public static BufferedImage loadImageResource(Class<?> clazz, String path) {
        // A ClassLoader resolves the path from the classpath root, so the path takes no leading
        // slash.
        final var imgPath = clazz.getClassLoader().getResourceAsStream(path);
        if (imgPath == null) {
            throw new IllegalArgumentException("Resource not found: " + path);
        }
        try {
            final var bufferedImg = ImageIO.read(imgPath);
            // ImageIO.read returns null when no reader understands the data, so this is reported
            // separately from a missing resource.
            if (bufferedImg == null) {
                throw new IllegalArgumentException("Failed to decode image from resource: " + path);
            }
            return bufferedImg;
        } catch (final IOException ex) {
            log.warn("Failed to load image from path: " + path);
            throw new RuntimeException("Error loading image from path: " + path, ex);
        }
    }
}
