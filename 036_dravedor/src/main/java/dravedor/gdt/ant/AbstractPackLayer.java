/*
 * Builds a layer package in three steps. First the layer definition file gets the new version.
 * Then, if there is server source, it is compiled against the ERP and layer jars and jarred into
 * the layer's binary/lib. Finally the definition file, model, binary/lib and any client folder are
 * zipped into the package file. A failing Ant step is reported with the captured build log.
 */
package dravedor.gdt.ant;

import dravedor.erp.framework.core.FrameworkEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Jar;
import org.apache.tools.ant.taskdefs.Javac;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.types.ZipFileSet;
import org.w3c.dom.Document;

/**
 * 层打包：写入新版本号到层定义文件，用 Ant 把层工程的服务端源码编译为层 binary/lib 下的 jar，
 * 再把层定义文件、model、binary/lib 与客户端层(放在 client/ 下)压缩为包。
 */
public abstract class AbstractPackLayer {
	protected final String version;
	/**
	 * Made once per instance in the constructor. If it cannot be created, the constructor throws
	 * IllegalStateException.
	 */
	private final File tempDir;

	protected AbstractPackLayer(String version) {
		this.version = version;
		try {
			this.tempDir = Files.createTempDirectory("gdt-pack").toFile();
		} catch (IOException e) {
			throw new IllegalStateException("无法创建打包临时目录", e);
		}
	}

	/**
	 * 打包用的临时目录，打包后由调用方删除
	 */
	public File getTempDir() {
		return tempDir;
	}

	/**
	 * ERP 工程目录
	 */
	protected static File getProjectDir() {
		return new File(FrameworkEnvironment.getDravedorDir(), "Project");
	}

	protected File pack(File layerDir, String definitionFile, File sourceDir, String jarName, File clientDir, File packFile)
			throws AntBuildFailException {
		// The Ant log is kept in memory so a failure can carry its full text.
		ByteArrayOutputStream buildLog = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(buildLog, true, StandardCharsets.UTF_8);
		Project project = new Project();
		DefaultLogger logger = new DefaultLogger();
		logger.setOutputPrintStream(out);
		logger.setErrorPrintStream(out);
		logger.setMessageOutputLevel(Project.MSG_INFO);
		project.addBuildListener(logger);
		project.init();
		try {
			// The version is written before anything is compiled, so the definition file is
			// already changed if a later step fails.
			writeVersion(new File(layerDir, definitionFile));
			// With no source folder, the existing binary/lib jars are zipped as they are.
			if (sourceDir.isDirectory()) {
				File classes = new File(tempDir, "classes");
				classes.mkdirs();
				Javac javac = new Javac();
				javac.setProject(project);
				javac.setSrcdir(new Path(project, sourceDir.getAbsolutePath()));
				javac.setDestdir(classes);
				javac.setIncludeantruntime(false);
				javac.setEncoding("UTF-8");
				javac.setClasspath(libraries(project));
				javac.execute();

				// Ant skips an archive that looks up to date; a package is always written anew
				File jarFile = new File(layerDir, "binary/lib/" + jarName);
				jarFile.delete();
				Jar jar = new Jar();
				jar.setProject(project);
				jar.setDestFile(jarFile);
				jar.setBasedir(classes);
				jar.execute();
			}

			packFile.getParentFile().mkdirs();
			// Removes any old package so the zip is always written from scratch.
			packFile.delete();
			Zip zip = new Zip();
			zip.setProject(project);
			zip.setDestFile(packFile);
			FileSet layer = new FileSet();
			layer.setDir(layerDir);
			// Patterns relative to layerDir: the definition file, the whole model tree and the
			// whole binary/lib tree.
			layer.setIncludes(definitionFile + ",model/**,binary/lib/**");
			zip.addFileset(layer);
			if (clientDir.isDirectory()) {
				ZipFileSet client = new ZipFileSet();
				client.setDir(clientDir);
				// Client files go under client/ inside the package.
				client.setPrefix("client");
				zip.addZipfileset(client);
			}
			zip.execute();
			return packFile;
		} catch (BuildException e) {
			throw new AntBuildFailException("打包失败：" + e.getMessage(), buildLog.toString(StandardCharsets.UTF_8), e);
		}
	}

	/**
	 * 编译类路径：ERP 的 WEB-INF/lib 与各层 binary/lib 下的 jar
	 */
	private static Path libraries(Project project) {
		Path path = new Path(project);
		File webInf = new File(getProjectDir(), "Server/DravedorERP/WEB-INF");
		// Each folder is added only if it exists, so a missing one just narrows the class path.
		for (String dir : new String[] { "lib", "layers" }) {
			if (new File(webInf, dir).isDirectory()) {
				FileSet jars = new FileSet();
				jars.setDir(new File(webInf, dir));
				// From lib, only the top-level jars; from layers, the jars in every layer's
				// binary/lib, at any depth.
				jars.setIncludes("lib".equals(dir) ? "*.jar" : "**/binary/lib/*.jar");
				path.addFileset(jars);
			}
		}
		return path;
	}

	/**
	 * 写入层定义文件的属性：版本号
	 */
	protected Map<String, String> definitionAttributes() {
		// Insertion order is kept, so attributes are written in the order they are put. Subclasses
		// can override this to add their own.
		Map<String, String> attributes = new LinkedHashMap<>();
		attributes.put("version", version);
		return attributes;
	}

	private void writeVersion(File definition) {
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(definition);
			// Each entry is set on the root element, replacing any attribute of the same name.
			definitionAttributes().forEach(document.getDocumentElement()::setAttribute);
			// Rewrites the definition file in place with a default transformer.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(definition));
		} catch (Exception e) {
			throw new BuildException("无法写入版本号：" + definition, e);
		}
	}
}
