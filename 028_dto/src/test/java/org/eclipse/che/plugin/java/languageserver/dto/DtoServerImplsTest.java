/*
 * Checks the server DTO wrappers for the Java extension's workspace edit, a type that mixes lsp4j
 * classes, a map of lists and lists of Eithers. The first test wraps a plain edit with makeDto,
 * writes it to JSON, reads it back through the factory, writes it again and clones it, comparing
 * JSON and reading nested values. The second test reads JSON alone and checks that each Either is
 * placed on its side according to the members it has.
 */
package org.eclipse.che.plugin.java.languageserver.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.ResourceKind;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit;
import org.eclipse.che.plugin.java.languageserver.dto.DtoServerImpls.CheWorkspaceEditDto;
import org.eclipse.che.plugin.java.languageserver.dto.DtoServerImpls.TextDocumentEditDto;
import org.eclipse.che.plugin.java.languageserver.dto.DtoServerImpls.VersionedTextDocumentIdentifierDto;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void workspaceEditWithLsp4jTypesAndEithersRoundTripsThroughTheFactory() {
        TextEdit edit = new TextEdit(new Range(new Position(1, 2), new Position(1, 5)), "bar");
        VersionedTextDocumentIdentifier document = new VersionedTextDocumentIdentifier("file:///p/A.java", 7);
        CheResourceChange rename = new CheResourceChange();
        rename.setResourceKind(ResourceKind.FILE);
        rename.setCurrent("file:///p/A.java");
        rename.setNewUri("file:///p/B.java");
        ResourceChange move = new ResourceChange();
        move.setCurrent("file:///p/A.java");
        move.setNewUri("file:///p/B.java");
        CheWorkspaceEdit edits = new CheWorkspaceEdit();
        edits.setChanges(Map.of("file:///p/A.java", List.of(edit)));
        // Both Either lists hold left values here, so this round trip covers only the left side;
        // the second test covers right values.
        edits.setDocumentChanges(List.of(Either.forLeft(new TextDocumentEdit(document, List.of(edit)))));
        edits.setResourceChanges(List.of(Either.forLeft(move)));
        edits.setCheResourceChanges(List.of(rename));

        // makeDto wraps the whole plain object tree, and its result is cast to the concrete
        // wrapper to reach toJson.
        CheWorkspaceEditDto dto = (CheWorkspaceEditDto)DtoServerImpls.makeDto(edits);
        DtoProvider<CheWorkspaceEdit> provider = DtoFactory.getInstance().getProvider(CheWorkspaceEdit.class);
        CheWorkspaceEditDto read = (CheWorkspaceEditDto)provider.fromJson(dto.toJson());
        StringWriter writer = new StringWriter();
        read.toJson(writer);

        assertEquals(dto.toJson(), writer.toString());
        // Comparing element trees checks that reading from a parsed element gives the same result
        // as reading from text.
        assertEquals(dto.toJsonElement(), ((CheWorkspaceEditDto)provider.fromJson(dto.toJsonElement())).toJsonElement());
        TextDocumentEdit documentEdit = read.getDocumentChanges().get(0).getLeft();
        assertInstanceOf(TextDocumentEditDto.class, documentEdit);
        // The version survives only if the identifier inside the document edit is read as a
        // versioned identifier.
        assertEquals(7, documentEdit.getTextDocument().getVersion());
        assertEquals(5, documentEdit.getEdits().get(0).getRange().getEnd().getCharacter());
        assertEquals("file:///p/B.java", read.getResourceChanges().get(0).getLeft().getNewUri());
        assertEquals(ResourceKind.FILE, read.getCheResourceChanges().get(0).getResourceKind());
        assertEquals("bar", read.getChanges().get("file:///p/A.java").get(0).getNewText());
        // Cloning the read object must give a new object whose JSON matches the first write.
        CheWorkspaceEdit copy = provider.clone(read);
        assertNotSame(read, copy);
        assertEquals(dto.toJsonElement(), ((CheWorkspaceEditDto)copy).toJsonElement());
        // a versioned identifier is wrapped as itself, not as its TextDocumentIdentifier supertype
        assertInstanceOf(VersionedTextDocumentIdentifierDto.class, DtoServerImpls.makeDto(document));
        // Wrapping the identifier as its supertype would drop the version, so the JSON must still
        // hold it.
        assertTrue(((VersionedTextDocumentIdentifierDto)DtoServerImpls.makeDto(document)).toJson().contains("\"version\":7"));
    }

    @Test
    void eithersAreReadByTheMembersOfTheirSide() {
        DtoProvider<CheWorkspaceEdit> provider = DtoFactory.getInstance().getProvider(CheWorkspaceEdit.class);
        // The document change has kind and uri but no textDocument, while the resource change has
        // textDocument and edits. Each list element must therefore land on the right side of its
        // Either, which a reader that only tried the left type would miss.
        CheWorkspaceEdit read = provider.fromJson("{\"documentChanges\":[{\"kind\":\"create\",\"uri\":\"file:///p/C.java\"}],"
                + "\"resourceChanges\":[{\"textDocument\":{\"uri\":\"file:///p/A.java\",\"version\":7},\"edits\":[]}]}");
        assertEquals("create", read.getDocumentChanges().get(0).getRight().getKind());
        // Reaching the version two levels inside the right value shows that the right side is read
        // in full, not just its top fields.
        assertEquals(7, read.getResourceChanges().get(0).getRight().getTextDocument().getVersion());
    }
}
