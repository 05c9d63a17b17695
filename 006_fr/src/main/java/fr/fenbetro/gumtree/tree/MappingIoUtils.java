/*
 * Serialises a Tree to an XML string, one element per node, named after its type label and flagged
 * as added or removed. Nodes whose type label starts with "End" produce no element of their own;
 * their children are written in their place.
 */
package fr.fenbetro.gumtree.tree;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class MappingIoUtils {

	public static String writeXML(Tree tree, MappingStore store, boolean added) {
		XMLOutputFactory fact = XMLOutputFactory.newInstance();
		StringWriter s = new StringWriter();
		String result = null;
		try {
			XMLStreamWriter w = fact.createXMLStreamWriter(s);
			w.writeStartDocument();
			if(store == null)
				writeCompactTree(tree, w, added);
			else
				writeCompactTree(tree, store, w, added);

			w.writeEndDocument();
			w.close();
			result = s.toString();
			s.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The result is null when writing fails, after the stack trace has been printed.
		return result;
	}

	private static void writeCompactTree(Tree t, XMLStreamWriter w, boolean added) throws XMLStreamException {
		if( t.getTypeLabel().startsWith("End")) {
			for( Tree c : t.getChildren())
				writeCompactTree(c, w, added);
		} else { 
			w.writeStartElement(t.getTypeLabel());
			if( ! "".equals(t.getLabel()) )
				w.writeAttribute("label", t.getLabel());
			w.writeAttribute((added ? "added" : "removed"),"1");	

			for( Tree c : t.getChildren())
				writeCompactTree(c, w, added);
			w.writeEndElement();
		}
	}
		
		
	private static void writeCompactTree(Tree t, MappingStore store, XMLStreamWriter w, boolean added) throws XMLStreamException {
		if( t.getTypeLabel().startsWith("End")) {
			for( Tree c : t.getChildren())
				writeCompactTree(c, w, added);
		} else { 
			w.writeStartElement(t.getTypeLabel());
			if( ! "".equals(t.getLabel()) )
				w.writeAttribute("label", t.getLabel());

			// Only nodes with no destination in the store are flagged. With added false, an
			// unmapped node is written with removed="1" and a mapped node carries no flag.
			if( ! store.hasDst(t)	)
					w.writeAttribute((added ? "added" : "removed"),"1");	
			

			for( Tree c : t.getChildren())
				writeCompactTree(c, store, w, added);
			w.writeEndElement();
		}
	}
}
