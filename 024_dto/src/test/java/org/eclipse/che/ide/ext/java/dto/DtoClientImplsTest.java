/*
 * Checks the browser-side copying of Java language-server extension objects into Dto classes,
 * without any JSON involved. The first test builds three plain objects that hold lsp4j or
 * extension values nested several levels down. It copies them with makeDto and checks, by class,
 * that each nested value came back as the matching Dto from the shared language-server set. The
 * second test checks that makeDto returns a value of no Dto type as the very same reference.
 */
package org.eclipse.che.ide.ext.java.dto;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.LinearRangeDto;
import org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.PositionDto;
import org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.RangeDto;
import org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.RenameParamsDto;
import org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentIdentifierDto;
import org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.junit.jupiter.api.Test;

/**
 * What the Java extension's browser-side DTOs do without native JSON (their JSON runs in the GWT
 * test of gwt-dto-host): makeDto copies a plain object into Dtos all the way down.
 */
class DtoClientImplsTest {

    @Test
    void copyWrapsTheLanguageServerValuesItsFieldsHold() {
        // Each container hides its nested value in a different place: a list element, a field of a
        // field, and a range inside a location inside symbol information.
        SearchResult result = new SearchResult();
        result.setMatches(List.of(new LinearRange()));
        RenameSettings settings = new RenameSettings();
        // The rename parameters nest two more values, so the copy must reach this second level for
        // the position and document checks below to pass.
        settings.setRenameParams(new RenameParams(new TextDocumentIdentifier("file:///p/A.java"), new Position(1, 2), "B"));
        ExtendedSymbolInformation symbol = new ExtendedSymbolInformation();
        symbol.setInfo(new SymbolInformation("A", SymbolKind.Class, new Location("file:///p/A.java", new Range(new Position(0, 0), new Position(0, 1)))));

        // makeDto returns Object, so each copy is cast back to its interface; a copy of the wrong
        // class would fail here with ClassCastException.
        SearchResult resultCopy = (SearchResult) DtoClientImpls.makeDto(result);
        RenameSettings settingsCopy = (RenameSettings) DtoClientImpls.makeDto(settings);
        ExtendedSymbolInformation symbolCopy = (ExtendedSymbolInformation) DtoClientImpls.makeDto(symbol);

        // The list itself is not enough: each element inside it must also be wrapped.
        assertInstanceOf(LinearRangeDto.class, resultCopy.getMatches().get(0));
        RenameParams params = settingsCopy.getRenameParams();
        assertInstanceOf(RenameParamsDto.class, params);
        assertInstanceOf(PositionDto.class, params.getPosition());
        assertInstanceOf(TextDocumentIdentifierDto.class, params.getTextDocument());
        // Depth three is the range inside the location inside the symbol information, and the next
        // line checks its end position one level further down.
        assertInstanceOf(RangeDto.class, symbolCopy.getInfo().getLocation().getRange());
        assertInstanceOf(PositionDto.class, symbolCopy.getInfo().getLocation().getRange().getEnd());
    }

    @Test
    void makeDtoHandsBackWhatIsNoDtoType() {
        Object text = "file:///p/A.java";
        // A String has no Dto class, so makeDto gives back the same reference; assertSame would
        // fail if it were rebuilt.
        assertSame(text, DtoClientImpls.makeDto(text));
    }
}
