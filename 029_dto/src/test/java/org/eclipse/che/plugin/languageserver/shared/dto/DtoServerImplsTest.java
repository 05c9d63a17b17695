/*
 * Checks the generated DTO implementations through DtoFactory providers. One test builds a nested
 * initialize result, round-trips it through a JSON string and a JSON element, and clones it; the
 * other checks that unset Boolean capabilities stay null and are written as JSON null, that
 * untyped request params stay a Gson JsonObject and are copied on clone, and that a fresh DTO's
 * list is empty and writable.
 */
package org.eclipse.che.plugin.languageserver.shared.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import io.typefox.lsapi.TextDocumentSyncKind;

import java.util.List;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {
    /**
     * Every provider in both tests comes from this one factory.
     */
    private final DtoFactory factory = DtoFactory.getInstance();

    @Test
    void initializeResultWithCapabilitiesAndLanguagesRoundTripsThroughTheFactory() {
        DtoProvider<InitializeResultDTO> provider = factory.getProvider(InitializeResultDTO.class);
        // Nested DTOs come from their own providers and are filled with chained with-methods
        // before being set on the outer object.
        CompletionOptionsDTO completion = factory.getProvider(CompletionOptionsDTO.class).newInstance()
                .withTriggerCharacters(List.of(".")).withResolveProvider(true);
        ServerCapabilitiesDTO capabilities = factory.getProvider(ServerCapabilitiesDTO.class).newInstance()
                .withCompletionProvider(completion).withTextDocumentSync(TextDocumentSyncKind.Full)
                .withDocumentSymbolProvider(true).withHoverProvider(false);
        LanguageDescriptionDTO java = factory.getProvider(LanguageDescriptionDTO.class).newInstance()
                .withLanguageId("java").withMimeTypes(List.of("text/x-java")).withFileExtensions(List.of("java"));
        InitializeResultDTO dto = provider.newInstance().withProject("/console").withCapabilities(capabilities)
                .withSupportedLanguages(List.of(java));
        // The cast works because the generated implementation implements JsonSerializable; the DTO
        // interface itself declares no toJson.
        JsonSerializable json = (JsonSerializable)dto;

        // Reading back through the same provider must give an equal object, which checks every
        // nested field's serialization at once.
        InitializeResultDTO read = provider.fromJson(json.toJson());
        assertEquals(dto, read);
        // Language entries come back as generated LanguageDescriptionDTOImpl objects rather than
        // raw JSON.
        assertInstanceOf(DtoServerImpls.LanguageDescriptionDTOImpl.class, read.getSupportedLanguages().get(0));
        assertEquals(List.of("."), read.getCapabilities().getCompletionProvider().getTriggerCharacters());
        assertEquals(TextDocumentSyncKind.Full, read.getCapabilities().getTextDocumentSync());
        // Reading from a JsonElement instead of a string must give the same result.
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        InitializeResultDTO copy = provider.clone(dto);
        // Clone must copy nested DTOs rather than share them, yet stay equal to the original.
        assertNotSame(dto.getCapabilities(), copy.getCapabilities());
        assertNotSame(dto.getSupportedLanguages().get(0), copy.getSupportedLanguages().get(0));
        assertEquals(dto, copy);
    }

    @Test
    void unstatedStaysApartFromFalseRawParamsStayJsonAndListsWriteThrough() {
        // Only hoverProvider is present in the input, so every other flag stays null.
        ServerCapabilitiesDTO capabilities = factory.getProvider(ServerCapabilitiesDTO.class)
                .fromJson("{\"hoverProvider\":false}");
        assertEquals(Boolean.FALSE, capabilities.isHoverProvider());
        assertNull(capabilities.isDefinitionProvider());
        JsonObject written = ((JsonSerializable)capabilities).toJsonElement().getAsJsonObject();
        assertTrue(written.get("definitionProvider").isJsonNull());
        // Fifteen keys means every property of ServerCapabilitiesDTO is written, set or not.
        assertEquals(15, written.size());

        DtoProvider<RequestMessageDTO> requests = factory.getProvider(RequestMessageDTO.class);
        RequestMessageDTO request = requests.fromJson(
                "{\"jsonrpc\":\"2.0\",\"id\":\"1\",\"method\":\"textDocument/hover\",\"params\":{\"position\":{\"line\":3}}}");
        // Params keep the raw JSON object, so the nested line value 3 is read with Gson accessors,
        // not through a typed DTO.
        assertEquals(3, ((JsonObject)request.getParams()).getAsJsonObject("position").get("line").getAsInt());
        RequestMessageDTO copy = requests.clone(request);
        // Clone copies the params JsonObject instead of sharing it.
        assertNotSame(request.getParams(), copy.getParams());
        assertEquals(request, copy);

        LanguageDescriptionDTO language = factory.getProvider(LanguageDescriptionDTO.class).newInstance();
        // A new instance equals one given an empty mime-type list, so an unset list reads as
        // empty, not null.
        assertEquals(factory.getProvider(LanguageDescriptionDTO.class).newInstance().withMimeTypes(List.of()), language);
        // The getter's list is writable and live: adding to it changes what the next getter call
        // returns.
        language.getMimeTypes().add("text/x-java");
        assertEquals(List.of("text/x-java"), language.getMimeTypes());
    }
}
