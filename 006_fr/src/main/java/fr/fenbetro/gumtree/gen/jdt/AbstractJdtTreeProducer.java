/*
 * Parses one Java source file with the Eclipse JDT parser, with binding resolution on. It turns
 * the resulting AST into a Tree through a visitor that the subclass supplies.
 */
package fr.fenbetro.gumtree.gen.jdt;

import fr.fenbetro.gumtree.tree.Tree;
import fr.fenbetro.gumtree.tree.XTicTreeGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;

public abstract class AbstractJdtTreeProducer extends XTicTreeGenerator {

	@Override
	public Tree doGenerate(String file, Map<String,String> options) {

		ASTParser parser = ASTParser.newParser(AST.JLS4);
		parser.setKind(ASTParser.K_COMPILATION_UNIT);
		Map pOptions = JavaCore.getOptions();
		pOptions.put(JavaCore.COMPILER_COMPLIANCE, JavaCore.VERSION_1_7);
		pOptions.put(JavaCore.COMPILER_CODEGEN_TARGET_PLATFORM, JavaCore.VERSION_1_7);
		pOptions.put(JavaCore.COMPILER_SOURCE, JavaCore.VERSION_1_7);
		parser.setCompilerOptions(pOptions);
		
		parser.setResolveBindings(true);
		parser.setBindingsRecovery(true);			
		
		List<String> jars = new ArrayList<String>();
		// The "classpath" option is a semicolon-separated list. Each entry goes to the parser both
		// as a classpath entry and as a source path entry, together with the running VM's boot
		// classpath.
		if( options.containsKey("classpath") ) {
			for(String jar : options.get("classpath").split("\\;"))
				jars.add(jar);
		}
		parser.setEnvironment(jars.toArray(new String[jars.size()]), jars.toArray(new String[jars.size()]), null, true);
		
		Requestor req = new Requestor(createVisitor());
		parser.createASTs(new String[] { file }, null, new String[0], req, null);
		
		// The tree is read back from the visitor given to the requestor, so it holds only what
		// that visitor built during createASTs.
		return req.getVisitor().getTree();
	}

	@Override
	public boolean handleFile(String file) {
		return file.endsWith(".java");
	}

	protected abstract AbstractJdtVisitor createVisitor();
	
}
