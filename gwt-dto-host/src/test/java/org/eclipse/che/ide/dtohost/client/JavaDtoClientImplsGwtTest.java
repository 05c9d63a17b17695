/*
 * Runs in a GWT-compiled page: each test gets a fresh DtoHost factory, then checks that the Java
 * and language-server visitors register their providers, and that a CheWorkspaceEdit read from
 * JSON can be changed through its getters, written back exactly and copied, including one built
 * from plain language-server objects.
 */
package org.eclipse.che.ide.dtohost.client;

import com.google.gwt.junit.client.GWTTestCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.ide.ext.java.dto.DtoClientImpls;
import org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto;
import org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDtoProvider;
import org.eclipse.che.jdt.ls.extension.api.ResourceKind;
import org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.WorkspaceEdit;

/**
 * The Java language server extension's browser-side DTOs (024) and the language-server DTOs they
 * hold, in a GWT-compiled page.
 */
public class JavaDtoClientImplsGwtTest extends GWTTestCase {
    /**
     * The written output is compared with this text character for character, so its key order and
     * the space after each comma must match what toJson produces.
     */
    private static final String EDIT = "{\"cheResourceChanges\":[{\"resourceKind\":\"FILE\", \"current\":\"/p/A.java\", \"newUri\":\"/p/B.java\"}], "
            + "\"changes\":{\"file:///p/A.java\":[{\"range\":{\"start\":{\"line\":1, \"character\":2}, \"end\":{\"line\":1, \"character\":3}}, \"newText\":\"B\"}]}, "
            + "\"documentChanges\":[{\"textDocument\":{\"version\":4, \"uri\":\"file:///p/A.java\"}, \"edits\":[]}], "
            + "\"resourceChanges\":[{\"current\":\"file:///p/A.java\", \"newUri\":\"file:///p/B.java\"}]}";

    private DtoFactory dtoFactory;

    @Override
    public String getModuleName() {
        return "org.eclipse.che.ide.dtohost.DtoHost";
    }

    @Override
    protected void gwtSetUp() {
        DtoHost host = new DtoHost();
        // onModuleLoad runs the three visitors against this host's own factory, so no state
        // carries between tests.
        host.onModuleLoad();
        dtoFactory = host.getDtoFactory();
    }

    public void testBothVisitorsRegisterTheirProviders() {
        assertEquals(CheWorkspaceEditDto.class, dtoFactory.getProvider(CheWorkspaceEdit.class).getImplClass());
        // SearchResult's impl comes from the Java visitor, WorkspaceEdit's from the
        // language-server one.
        assertEquals(DtoClientImpls.SearchResultDto.class, dtoFactory.getProvider(SearchResult.class).getImplClass());
        assertEquals(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.WorkspaceEditDto.class,
                dtoFactory.getProvider(WorkspaceEdit.class).getImplClass());
    }

    public void testEditIsReadChangedWrittenBackAndCopied() {
        DtoProvider<CheWorkspaceEdit> provider = dtoFactory.getProvider(CheWorkspaceEdit.class);
        CheWorkspaceEdit edit = provider.fromJson(EDIT);
        assertEquals(ResourceKind.FILE, edit.getCheResourceChanges().get(0).getResourceKind());
        // documentChanges and resourceChanges hold lsp4j Either values; these entries parse as
        // their left side.
        assertEquals(Integer.valueOf(4), edit.getDocumentChanges().get(0).getLeft().getTextDocument().getVersion());
        assertEquals("file:///p/B.java", edit.getResourceChanges().get(0).getLeft().getNewUri());

        // The test expects a change made through the map and list the getters return to reach the
        // DTO, so toJson shows it.
        edit.getChanges().get("file:///p/A.java").get(0).setNewText("C");
        // Only the one newText differs, B becoming C.
        String changed = EDIT.replace("\"newText\":\"B\"", "\"newText\":\"C\"");
        assertEquals(changed, ((JsonSerializable) edit).toJson());

        // The client DtoProvider declares no clone, so the provider is cast to its class, through
        // Object, to reach it.
        CheWorkspaceEditDto clone = ((CheWorkspaceEditDtoProvider) (Object) provider).clone((CheWorkspaceEditDto) edit);
        assertNotSame(edit, clone);
        assertEquals(changed, clone.toJson());
        // The copy constructor must give the same text as clone.
        assertEquals(changed, new CheWorkspaceEditDto(edit).toJson());
    }

    /**
     * A copy of an object that holds plain (not Dto) language-server values wraps them all, so
     * that the copy can be written.
     */
    public void testCopyOfPlainValuesIsWrittenBack() {
        CheWorkspaceEdit edit = new CheWorkspaceEdit();
        TextEdit textEdit = new TextEdit(new Range(new Position(1, 2), new Position(1, 3)), "B");
        List<TextEdit> textEdits = new ArrayList<>();
        textEdits.add(textEdit);
        edit.setChanges(Collections.singletonMap("file:///p/A.java", textEdits));
        // Fields left unset do not appear: only changes is written.
        assertEquals("{\"changes\":{\"file:///p/A.java\":[{\"range\":{\"start\":{\"line\":1, \"character\":2}, "
                + "\"end\":{\"line\":1, \"character\":3}}, \"newText\":\"B\"}]}}",
                ((JsonSerializable) DtoClientImpls.makeDto(edit)).toJson());
    }
}
