package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.typefox.lsapi.CompletionItemKind;
import io.typefox.lsapi.DiagnosticSeverity;
import io.typefox.lsapi.DocumentHighlightKind;
import io.typefox.lsapi.FileChangeType;
import io.typefox.lsapi.MessageType;
import io.typefox.lsapi.ResponseErrorCode;
import io.typefox.lsapi.SymbolKind;
import io.typefox.lsapi.TextDocumentSyncKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto;
import org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO;

/**
 * Registers the providers of the DTO implementations with the DTO factory.
 */
@SuppressWarnings("all")
public class DtoServerImpls implements DtoFactoryVisitor {
    /**
     * One instance is shared by every DTO here. HTML escaping is off, so characters such as <, >
     * and & in titles, labels or documentation are written as-is rather than as unicode escapes.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Called by the DTO factory with itself as the argument. It registers one DtoProvider per DTO
     * interface, so the factory can create, parse and copy that interface without knowing the
     * implementing class. Each registerProvider call is independent of the others. No provider
     * here reads another, so the order of the calls does not change which class an interface maps
     * to.
     */
    public void accept(DtoFactory dtoFactory) {
        // Every registration below follows the same pattern. The interface class is the key, and
        // an anonymous provider supplies five operations. Four of them go to static members of the
        // matching Impl class, and the fifth calls its copy constructor. The generic type argument
        // ties the key, the provider and the Impl together. If the wrong Impl is paired with an
        // interface, the code fails to compile rather than failing at run time.
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto>() {

                                        // This method has no @Override annotation, unlike its
                                        // siblings, but it still implements the provider's method.
                                        // The bound Class<? extends ProjectExtensionKeyDto> makes
                                        // the compiler reject an Impl class that does not
                                        // implement the interface.
                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto> getImplClass() {
                                            return ProjectExtensionKeyDtoImpl.class;
                                        }


                                        // An instance the factory creates from scratch comes from
                                        // the Impl's static make() rather than a public
                                        // constructor. Any defaults for the new object are set
                                        // there, not in this class.
                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto newInstance() {
                                            return ProjectExtensionKeyDtoImpl.make();
                                        }


                                        // This overload takes raw JSON text, and parsing is left
                                        // entirely to fromJsonString. What happens on null, empty
                                        // or malformed text is decided there, and this provider
                                        // adds no checks of its own.
                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto fromJson(String json) {
                                            return ProjectExtensionKeyDtoImpl.fromJsonString(json);
                                        }


                                        // This overload takes an already parsed JsonElement. A
                                        // caller that holds a parsed tree can use it without
                                        // turning it back into a string first.
                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto fromJson(JsonElement json) {
                                            return ProjectExtensionKeyDtoImpl.fromJsonElement(json);
                                        }


                                        // A copy is made through the Impl's copy constructor,
                                        // which receives origin. This provider does not check
                                        // origin for null. Whether nested values are shared with
                                        // origin or copied is up to that constructor.
                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto clone(org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto origin) {
                                            return new ProjectExtensionKeyDtoImpl(origin);
                                        }

                                    });
        // This interface lives in the event subpackage, while the rest of the list sits in lsapi.
        // The factory treats them the same, because the key is the Class object and not the
        // package.
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto> getImplClass() {
                                            return LanguageServerInitializeEventDtoImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto newInstance() {
                                            return LanguageServerInitializeEventDtoImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto fromJson(String json) {
                                            return LanguageServerInitializeEventDtoImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto fromJson(JsonElement json) {
                                            return LanguageServerInitializeEventDtoImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto clone(org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto origin) {
                                            return new LanguageServerInitializeEventDtoImpl(origin);
                                        }

                                    });
        // From here on, every registered interface is in the lsapi package, and the calls run in
        // alphabetical order of the simple name. A new type added at its alphabetical place keeps
        // the list easy to scan. Nothing in this method depends on that order.
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO> getImplClass() {
                                            return CancelParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO newInstance() {
                                            return CancelParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO fromJson(String json) {
                                            return CancelParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO fromJson(JsonElement json) {
                                            return CancelParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO origin) {
                                            return new CancelParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO> getImplClass() {
                                            return ClientCapabilitiesDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO newInstance() {
                                            return ClientCapabilitiesDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO fromJson(String json) {
                                            return ClientCapabilitiesDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO fromJson(JsonElement json) {
                                            return ClientCapabilitiesDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO origin) {
                                            return new ClientCapabilitiesDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO> getImplClass() {
                                            return CodeActionContextDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO newInstance() {
                                            return CodeActionContextDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO fromJson(String json) {
                                            return CodeActionContextDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO fromJson(JsonElement json) {
                                            return CodeActionContextDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO origin) {
                                            return new CodeActionContextDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO> getImplClass() {
                                            return CodeActionParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO newInstance() {
                                            return CodeActionParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO fromJson(String json) {
                                            return CodeActionParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO fromJson(JsonElement json) {
                                            return CodeActionParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO origin) {
                                            return new CodeActionParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO> getImplClass() {
                                            return CodeLensDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO newInstance() {
                                            return CodeLensDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO fromJson(String json) {
                                            return CodeLensDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO fromJson(JsonElement json) {
                                            return CodeLensDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO origin) {
                                            return new CodeLensDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO> getImplClass() {
                                            return CodeLensOptionsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO newInstance() {
                                            return CodeLensOptionsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO fromJson(String json) {
                                            return CodeLensOptionsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO fromJson(JsonElement json) {
                                            return CodeLensOptionsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO origin) {
                                            return new CodeLensOptionsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO> getImplClass() {
                                            return CodeLensParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO newInstance() {
                                            return CodeLensParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO fromJson(String json) {
                                            return CodeLensParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO fromJson(JsonElement json) {
                                            return CodeLensParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO origin) {
                                            return new CodeLensParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO> getImplClass() {
                                            return CommandDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO newInstance() {
                                            return CommandDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO fromJson(String json) {
                                            return CommandDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO fromJson(JsonElement json) {
                                            return CommandDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO origin) {
                                            return new CommandDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO> getImplClass() {
                                            return CompletionItemDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO newInstance() {
                                            return CompletionItemDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO fromJson(String json) {
                                            return CompletionItemDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO fromJson(JsonElement json) {
                                            return CompletionItemDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO origin) {
                                            return new CompletionItemDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO> getImplClass() {
                                            return CompletionOptionsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO newInstance() {
                                            return CompletionOptionsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO fromJson(String json) {
                                            return CompletionOptionsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO fromJson(JsonElement json) {
                                            return CompletionOptionsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO origin) {
                                            return new CompletionOptionsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO> getImplClass() {
                                            return DiagnosticDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO newInstance() {
                                            return DiagnosticDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO fromJson(String json) {
                                            return DiagnosticDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO fromJson(JsonElement json) {
                                            return DiagnosticDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO origin) {
                                            return new DiagnosticDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO> getImplClass() {
                                            return DidChangeConfigurationParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO newInstance() {
                                            return DidChangeConfigurationParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO fromJson(String json) {
                                            return DidChangeConfigurationParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO fromJson(JsonElement json) {
                                            return DidChangeConfigurationParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO origin) {
                                            return new DidChangeConfigurationParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO> getImplClass() {
                                            return DidChangeTextDocumentParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO newInstance() {
                                            return DidChangeTextDocumentParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO fromJson(String json) {
                                            return DidChangeTextDocumentParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO fromJson(JsonElement json) {
                                            return DidChangeTextDocumentParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO origin) {
                                            return new DidChangeTextDocumentParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO> getImplClass() {
                                            return DidChangeWatchedFilesParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO newInstance() {
                                            return DidChangeWatchedFilesParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO fromJson(String json) {
                                            return DidChangeWatchedFilesParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO fromJson(JsonElement json) {
                                            return DidChangeWatchedFilesParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO origin) {
                                            return new DidChangeWatchedFilesParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO> getImplClass() {
                                            return DidCloseTextDocumentParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO newInstance() {
                                            return DidCloseTextDocumentParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO fromJson(String json) {
                                            return DidCloseTextDocumentParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO fromJson(JsonElement json) {
                                            return DidCloseTextDocumentParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO origin) {
                                            return new DidCloseTextDocumentParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO> getImplClass() {
                                            return DidOpenTextDocumentParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO newInstance() {
                                            return DidOpenTextDocumentParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO fromJson(String json) {
                                            return DidOpenTextDocumentParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO fromJson(JsonElement json) {
                                            return DidOpenTextDocumentParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO origin) {
                                            return new DidOpenTextDocumentParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO> getImplClass() {
                                            return DidSaveTextDocumentParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO newInstance() {
                                            return DidSaveTextDocumentParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO fromJson(String json) {
                                            return DidSaveTextDocumentParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO fromJson(JsonElement json) {
                                            return DidSaveTextDocumentParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO origin) {
                                            return new DidSaveTextDocumentParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO> getImplClass() {
                                            return DocumentFormattingParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO newInstance() {
                                            return DocumentFormattingParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO fromJson(String json) {
                                            return DocumentFormattingParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO fromJson(JsonElement json) {
                                            return DocumentFormattingParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO origin) {
                                            return new DocumentFormattingParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO> getImplClass() {
                                            return DocumentHighlightDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO newInstance() {
                                            return DocumentHighlightDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO fromJson(String json) {
                                            return DocumentHighlightDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO fromJson(JsonElement json) {
                                            return DocumentHighlightDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO origin) {
                                            return new DocumentHighlightDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO> getImplClass() {
                                            return DocumentOnTypeFormattingOptionsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO newInstance() {
                                            return DocumentOnTypeFormattingOptionsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO fromJson(String json) {
                                            return DocumentOnTypeFormattingOptionsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO fromJson(JsonElement json) {
                                            return DocumentOnTypeFormattingOptionsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO origin) {
                                            return new DocumentOnTypeFormattingOptionsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO> getImplClass() {
                                            return DocumentOnTypeFormattingParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO newInstance() {
                                            return DocumentOnTypeFormattingParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO fromJson(String json) {
                                            return DocumentOnTypeFormattingParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO fromJson(JsonElement json) {
                                            return DocumentOnTypeFormattingParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO origin) {
                                            return new DocumentOnTypeFormattingParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO> getImplClass() {
                                            return DocumentRangeFormattingParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO newInstance() {
                                            return DocumentRangeFormattingParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO fromJson(String json) {
                                            return DocumentRangeFormattingParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO fromJson(JsonElement json) {
                                            return DocumentRangeFormattingParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO origin) {
                                            return new DocumentRangeFormattingParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO> getImplClass() {
                                            return DocumentSymbolParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO newInstance() {
                                            return DocumentSymbolParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO fromJson(String json) {
                                            return DocumentSymbolParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO fromJson(JsonElement json) {
                                            return DocumentSymbolParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO origin) {
                                            return new DocumentSymbolParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO> getImplClass() {
                                            return FileEventDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO newInstance() {
                                            return FileEventDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO fromJson(String json) {
                                            return FileEventDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO fromJson(JsonElement json) {
                                            return FileEventDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO origin) {
                                            return new FileEventDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO> getImplClass() {
                                            return FormattingOptionsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO newInstance() {
                                            return FormattingOptionsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO fromJson(String json) {
                                            return FormattingOptionsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO fromJson(JsonElement json) {
                                            return FormattingOptionsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO origin) {
                                            return new FormattingOptionsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO> getImplClass() {
                                            return HoverDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO newInstance() {
                                            return HoverDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO fromJson(String json) {
                                            return HoverDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO fromJson(JsonElement json) {
                                            return HoverDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO origin) {
                                            return new HoverDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO> getImplClass() {
                                            return InitializeErrorDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO newInstance() {
                                            return InitializeErrorDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO fromJson(String json) {
                                            return InitializeErrorDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO fromJson(JsonElement json) {
                                            return InitializeErrorDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO origin) {
                                            return new InitializeErrorDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO> getImplClass() {
                                            return InitializeResultDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO newInstance() {
                                            return InitializeResultDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO fromJson(String json) {
                                            return InitializeResultDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO fromJson(JsonElement json) {
                                            return InitializeResultDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO origin) {
                                            return new InitializeResultDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO> getImplClass() {
                                            return LanguageDescriptionDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO newInstance() {
                                            return LanguageDescriptionDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO fromJson(String json) {
                                            return LanguageDescriptionDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO fromJson(JsonElement json) {
                                            return LanguageDescriptionDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO origin) {
                                            return new LanguageDescriptionDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO> getImplClass() {
                                            return LocationDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO newInstance() {
                                            return LocationDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO fromJson(String json) {
                                            return LocationDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO fromJson(JsonElement json) {
                                            return LocationDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO origin) {
                                            return new LocationDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO> getImplClass() {
                                            return MarkedStringDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO newInstance() {
                                            return MarkedStringDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO fromJson(String json) {
                                            return MarkedStringDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO fromJson(JsonElement json) {
                                            return MarkedStringDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO origin) {
                                            return new MarkedStringDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO> getImplClass() {
                                            return MessageActionItemDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO newInstance() {
                                            return MessageActionItemDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO fromJson(String json) {
                                            return MessageActionItemDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO fromJson(JsonElement json) {
                                            return MessageActionItemDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO origin) {
                                            return new MessageActionItemDTOImpl(origin);
                                        }

                                    });
        // Both MessageDTO and MessageParamsDTO, just below, are registered under separate keys.
        // Each is looked up by its exact Class object, so registering one does not cover the
        // other.
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO> getImplClass() {
                                            return MessageDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO newInstance() {
                                            return MessageDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO fromJson(String json) {
                                            return MessageDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO fromJson(JsonElement json) {
                                            return MessageDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO origin) {
                                            return new MessageDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO> getImplClass() {
                                            return MessageParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO newInstance() {
                                            return MessageParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO fromJson(String json) {
                                            return MessageParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO fromJson(JsonElement json) {
                                            return MessageParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO origin) {
                                            return new MessageParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO> getImplClass() {
                                            return NotificationMessageDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO newInstance() {
                                            return NotificationMessageDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO fromJson(String json) {
                                            return NotificationMessageDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO fromJson(JsonElement json) {
                                            return NotificationMessageDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO origin) {
                                            return new NotificationMessageDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO> getImplClass() {
                                            return ParameterInformationDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO newInstance() {
                                            return ParameterInformationDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO fromJson(String json) {
                                            return ParameterInformationDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO fromJson(JsonElement json) {
                                            return ParameterInformationDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO origin) {
                                            return new ParameterInformationDTOImpl(origin);
                                        }

                                    });
        // PositionDTO and RangeDTO, registered further down, each get a provider of their own. Any
        // DTO that holds one of them can then be created, parsed and copied through the factory as
        // well.
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO> getImplClass() {
                                            return PositionDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO newInstance() {
                                            return PositionDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO fromJson(String json) {
                                            return PositionDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO fromJson(JsonElement json) {
                                            return PositionDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO origin) {
                                            return new PositionDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO> getImplClass() {
                                            return PublishDiagnosticsParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO newInstance() {
                                            return PublishDiagnosticsParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO fromJson(String json) {
                                            return PublishDiagnosticsParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO fromJson(JsonElement json) {
                                            return PublishDiagnosticsParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO origin) {
                                            return new PublishDiagnosticsParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO> getImplClass() {
                                            return RangeDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO newInstance() {
                                            return RangeDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO fromJson(String json) {
                                            return RangeDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO fromJson(JsonElement json) {
                                            return RangeDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO origin) {
                                            return new RangeDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO> getImplClass() {
                                            return ReferenceContextDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO newInstance() {
                                            return ReferenceContextDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO fromJson(String json) {
                                            return ReferenceContextDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO fromJson(JsonElement json) {
                                            return ReferenceContextDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO origin) {
                                            return new ReferenceContextDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO> getImplClass() {
                                            return ReferenceParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO newInstance() {
                                            return ReferenceParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO fromJson(String json) {
                                            return ReferenceParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO fromJson(JsonElement json) {
                                            return ReferenceParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO origin) {
                                            return new ReferenceParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO> getImplClass() {
                                            return RenameParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO newInstance() {
                                            return RenameParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO fromJson(String json) {
                                            return RenameParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO fromJson(JsonElement json) {
                                            return RenameParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO origin) {
                                            return new RenameParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO> getImplClass() {
                                            return RequestMessageDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO newInstance() {
                                            return RequestMessageDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO fromJson(String json) {
                                            return RequestMessageDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO fromJson(JsonElement json) {
                                            return RequestMessageDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO origin) {
                                            return new RequestMessageDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO> getImplClass() {
                                            return ResponseErrorDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO newInstance() {
                                            return ResponseErrorDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO fromJson(String json) {
                                            return ResponseErrorDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO fromJson(JsonElement json) {
                                            return ResponseErrorDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO origin) {
                                            return new ResponseErrorDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO> getImplClass() {
                                            return ResponseMessageDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO newInstance() {
                                            return ResponseMessageDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO fromJson(String json) {
                                            return ResponseMessageDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO fromJson(JsonElement json) {
                                            return ResponseMessageDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO origin) {
                                            return new ResponseMessageDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO> getImplClass() {
                                            return ServerCapabilitiesDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO newInstance() {
                                            return ServerCapabilitiesDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO fromJson(String json) {
                                            return ServerCapabilitiesDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO fromJson(JsonElement json) {
                                            return ServerCapabilitiesDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO origin) {
                                            return new ServerCapabilitiesDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO> getImplClass() {
                                            return ShowMessageRequestParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO newInstance() {
                                            return ShowMessageRequestParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO fromJson(String json) {
                                            return ShowMessageRequestParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO fromJson(JsonElement json) {
                                            return ShowMessageRequestParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO origin) {
                                            return new ShowMessageRequestParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO> getImplClass() {
                                            return SignatureHelpDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO newInstance() {
                                            return SignatureHelpDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO fromJson(String json) {
                                            return SignatureHelpDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO fromJson(JsonElement json) {
                                            return SignatureHelpDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO origin) {
                                            return new SignatureHelpDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO> getImplClass() {
                                            return SignatureHelpOptionsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO newInstance() {
                                            return SignatureHelpOptionsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO fromJson(String json) {
                                            return SignatureHelpOptionsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO fromJson(JsonElement json) {
                                            return SignatureHelpOptionsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO origin) {
                                            return new SignatureHelpOptionsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO> getImplClass() {
                                            return SignatureInformationDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO newInstance() {
                                            return SignatureInformationDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO fromJson(String json) {
                                            return SignatureInformationDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO fromJson(JsonElement json) {
                                            return SignatureInformationDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO origin) {
                                            return new SignatureInformationDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO> getImplClass() {
                                            return SymbolInformationDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO newInstance() {
                                            return SymbolInformationDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO fromJson(String json) {
                                            return SymbolInformationDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO fromJson(JsonElement json) {
                                            return SymbolInformationDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO origin) {
                                            return new SymbolInformationDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO> getImplClass() {
                                            return TextDocumentContentChangeEventDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO newInstance() {
                                            return TextDocumentContentChangeEventDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO fromJson(String json) {
                                            return TextDocumentContentChangeEventDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO fromJson(JsonElement json) {
                                            return TextDocumentContentChangeEventDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO origin) {
                                            return new TextDocumentContentChangeEventDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO> getImplClass() {
                                            return TextDocumentIdentifierDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO newInstance() {
                                            return TextDocumentIdentifierDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO fromJson(String json) {
                                            return TextDocumentIdentifierDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO fromJson(JsonElement json) {
                                            return TextDocumentIdentifierDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO origin) {
                                            return new TextDocumentIdentifierDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO> getImplClass() {
                                            return TextDocumentItemDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO newInstance() {
                                            return TextDocumentItemDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO fromJson(String json) {
                                            return TextDocumentItemDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO fromJson(JsonElement json) {
                                            return TextDocumentItemDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO origin) {
                                            return new TextDocumentItemDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO> getImplClass() {
                                            return TextDocumentPositionParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO newInstance() {
                                            return TextDocumentPositionParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO fromJson(String json) {
                                            return TextDocumentPositionParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO fromJson(JsonElement json) {
                                            return TextDocumentPositionParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO origin) {
                                            return new TextDocumentPositionParamsDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO> getImplClass() {
                                            return TextEditDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO newInstance() {
                                            return TextEditDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO fromJson(String json) {
                                            return TextEditDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO fromJson(JsonElement json) {
                                            return TextEditDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO origin) {
                                            return new TextEditDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO> getImplClass() {
                                            return VersionedTextDocumentIdentifierDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO newInstance() {
                                            return VersionedTextDocumentIdentifierDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO fromJson(String json) {
                                            return VersionedTextDocumentIdentifierDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO fromJson(JsonElement json) {
                                            return VersionedTextDocumentIdentifierDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO origin) {
                                            return new VersionedTextDocumentIdentifierDTOImpl(origin);
                                        }

                                    });
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO> getImplClass() {
                                            return WorkspaceEditDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO newInstance() {
                                            return WorkspaceEditDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO fromJson(String json) {
                                            return WorkspaceEditDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO fromJson(JsonElement json) {
                                            return WorkspaceEditDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO origin) {
                                            return new WorkspaceEditDTOImpl(origin);
                                        }

                                    });
        // This is the last registration in the method. A DTO interface that is not registered here
        // gets no provider from this visitor.
        dtoFactory.registerProvider(org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO.class,
                                    new DtoProvider<org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO>() {

                                        public Class<? extends org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO> getImplClass() {
                                            return WorkspaceSymbolParamsDTOImpl.class;
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO newInstance() {
                                            return WorkspaceSymbolParamsDTOImpl.make();
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO fromJson(String json) {
                                            return WorkspaceSymbolParamsDTOImpl.fromJsonString(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO fromJson(JsonElement json) {
                                            return WorkspaceSymbolParamsDTOImpl.fromJsonElement(json);
                                        }


                                        @Override
                                        public org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO clone(org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO origin) {
                                            return new WorkspaceSymbolParamsDTOImpl(origin);
                                        }

                                    });

    }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class ProjectExtensionKeyDtoImpl
      implements ProjectExtensionKeyDto, org.eclipse.che.dto.server.JsonSerializable {
    public static ProjectExtensionKeyDtoImpl make() {
      return new ProjectExtensionKeyDtoImpl();
    }

    protected String extension;

    protected String project;

    public ProjectExtensionKeyDtoImpl() {}

    @Override
    public String getExtension() {
      return this.extension;
    }

    @Override
    public void setExtension(String v) {
      this.extension = v;
    }

    @Override
    public String getProject() {
      return this.project;
    }

    @Override
    public void setProject(String v) {
      this.project = v;
    }

    @Override
    public boolean equals(Object o) {
      // Only this exact Impl class can be equal. Another implementation of ProjectExtensionKeyDto
      // holding the same values is never equal to this one.
      if (!(o instanceof ProjectExtensionKeyDtoImpl)) {
        return false;
      }
      ProjectExtensionKeyDtoImpl other = (ProjectExtensionKeyDtoImpl) o;
      if (this.extension != null) {
        if (!this.extension.equals(other.extension)) {
          return false;
        }
      } else if (other.extension != null) {
        return false;
      }
      if (this.project != null) {
        if (!this.project.equals(other.project)) {
          return false;
        }
      } else if (other.project != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null fields add 0, so an object with both fields null hashes to (7 * 31 + 0) * 31 + 0 =
      // 6727. This must stay consistent with equals, which compares the same two fields.
      int hash = 7;
      hash = hash * 31 + (this.extension != null ? this.extension.hashCode() : 0);
      hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      // Null fields are written as explicit JSON null instead of being left out, so every key is
      // always present in the output.
      result.add(
          "extension",
          this.extension == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.extension));
      result.add(
          "project",
          this.project == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.project));
      return result;
    }

    public String toJson() {
      // The result is the same as toJsonElement except for the flag passed to nested DTOs. The
      // string fields ignore the flag.
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static ProjectExtensionKeyDtoImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static ProjectExtensionKeyDtoImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      ProjectExtensionKeyDtoImpl dto = new ProjectExtensionKeyDtoImpl();
      // Any input that is not a JSON object throws IllegalStateException here. JSON null and Java
      // null are accepted above and return null.
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      // A missing key leaves the field null, the same as an explicit JSON null.
      if (json.has("extension")) {
        com.google.gson.JsonElement extensionIn = json.get("extension");
        String extensionOut = DtoServerImpls.gson.fromJson(extensionIn, String.class);
        dto.setExtension(extensionOut);
      }
      if (json.has("project")) {
        com.google.gson.JsonElement projectIn = json.get("project");
        String projectOut = DtoServerImpls.gson.fromJson(projectIn, String.class);
        dto.setProject(projectOut);
      }
      return dto;
    }

    public static ProjectExtensionKeyDtoImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Java null gives null. Malformed text makes the parser throw JsonParseException, and valid
      // JSON that is not an object fails in fromJsonElement.
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public ProjectExtensionKeyDtoImpl(ProjectExtensionKeyDto origin) {
      this.extension = origin.getExtension();
      this.project = origin.getProject();
    }

    /**
     * This changes the object in place and returns it. It does not make a copy.
     */
    public ProjectExtensionKeyDto withExtension(String v) {
      this.extension = v;
      return this;
    }

    public ProjectExtensionKeyDto withProject(String v) {
      this.project = v;
      return this;
    }
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class LanguageServerInitializeEventDtoImpl
      implements LanguageServerInitializeEventDto, org.eclipse.che.dto.server.JsonSerializable {
    public static LanguageServerInitializeEventDtoImpl make() {
      return new LanguageServerInitializeEventDtoImpl();
    }

    protected ServerCapabilitiesDTO serverCapabilities;

    protected LanguageDescriptionDTO supportedLanguages;

    protected String projectPath;

    public LanguageServerInitializeEventDtoImpl() {}

    @Override
    public ServerCapabilitiesDTO getServerCapabilities() {
      return this.serverCapabilities;
    }

    @Override
    public void setServerCapabilities(ServerCapabilitiesDTO v) {
      this.serverCapabilities = v;
    }

    @Override
    public LanguageDescriptionDTO getSupportedLanguages() {
      return this.supportedLanguages;
    }

    @Override
    public void setSupportedLanguages(LanguageDescriptionDTO v) {
      this.supportedLanguages = v;
    }

    @Override
    public String getProjectPath() {
      return this.projectPath;
    }

    @Override
    public void setProjectPath(String v) {
      this.projectPath = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof LanguageServerInitializeEventDtoImpl)) {
        return false;
      }
      LanguageServerInitializeEventDtoImpl other = (LanguageServerInitializeEventDtoImpl) o;
      if (this.serverCapabilities != null) {
        if (!this.serverCapabilities.equals(other.serverCapabilities)) {
          return false;
        }
      } else if (other.serverCapabilities != null) {
        return false;
      }
      if (this.supportedLanguages != null) {
        if (!this.supportedLanguages.equals(other.supportedLanguages)) {
          return false;
        }
      } else if (other.supportedLanguages != null) {
        return false;
      }
      if (this.projectPath != null) {
        if (!this.projectPath.equals(other.projectPath)) {
          return false;
        }
      } else if (other.projectPath != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (this.serverCapabilities != null ? this.serverCapabilities.hashCode() : 0);
      hash = hash * 31 + (this.supportedLanguages != null ? this.supportedLanguages.hashCode() : 0);
      hash = hash * 31 + (this.projectPath != null ? this.projectPath.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      result.add(
          "serverCapabilities",
          this.serverCapabilities == null
              ? com.google.gson.JsonNull.INSTANCE
              : ((ServerCapabilitiesDTOImpl) this.serverCapabilities).toJsonElementInt(copyJsons));
      result.add(
          "supportedLanguages",
          this.supportedLanguages == null
              ? com.google.gson.JsonNull.INSTANCE
              : ((LanguageDescriptionDTOImpl) this.supportedLanguages)
                  .toJsonElementInt(copyJsons));
      result.add(
          "projectPath",
          this.projectPath == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.projectPath));
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static LanguageServerInitializeEventDtoImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static LanguageServerInitializeEventDtoImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      LanguageServerInitializeEventDtoImpl dto = new LanguageServerInitializeEventDtoImpl();
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      // The nested objects are built by their own Impl parsers with the same copyJsons flag. An
      // absent key leaves the field null.
      if (json.has("serverCapabilities")) {
        com.google.gson.JsonElement serverCapabilitiesIn = json.get("serverCapabilities");
        ServerCapabilitiesDTO serverCapabilitiesOut =
            ServerCapabilitiesDTOImpl.fromJsonElement(serverCapabilitiesIn, copyJsons);
        dto.setServerCapabilities(serverCapabilitiesOut);
      }
      if (json.has("supportedLanguages")) {
        com.google.gson.JsonElement supportedLanguagesIn = json.get("supportedLanguages");
        LanguageDescriptionDTO supportedLanguagesOut =
            LanguageDescriptionDTOImpl.fromJsonElement(supportedLanguagesIn, copyJsons);
        dto.setSupportedLanguages(supportedLanguagesOut);
      }
      if (json.has("projectPath")) {
        com.google.gson.JsonElement projectPathIn = json.get("projectPath");
        String projectPathOut = DtoServerImpls.gson.fromJson(projectPathIn, String.class);
        dto.setProjectPath(projectPathOut);
      }
      return dto;
    }

    public static LanguageServerInitializeEventDtoImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public LanguageServerInitializeEventDtoImpl(LanguageServerInitializeEventDto origin) {
      ServerCapabilitiesDTO serverCapabilitiesIn = origin.getServerCapabilities();
      // The nested objects are copied into Impl instances so that toJsonElementInt can cast them
      // later. The projectPath string is shared because strings are immutable.
      this.serverCapabilities =
          serverCapabilitiesIn == null ? null : new ServerCapabilitiesDTOImpl(serverCapabilitiesIn);
      LanguageDescriptionDTO supportedLanguagesIn = origin.getSupportedLanguages();
      this.supportedLanguages =
          supportedLanguagesIn == null
              ? null
              : new LanguageDescriptionDTOImpl(supportedLanguagesIn);
      this.projectPath = origin.getProjectPath();
    }

    public LanguageServerInitializeEventDto withServerCapabilities(ServerCapabilitiesDTO v) {
      this.serverCapabilities = v;
      return this;
    }

    public LanguageServerInitializeEventDto withSupportedLanguages(LanguageDescriptionDTO v) {
      this.supportedLanguages = v;
      return this;
    }

    public LanguageServerInitializeEventDto withProjectPath(String v) {
      this.projectPath = v;
      return this;
    }
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class CancelParamsDTOImpl
      implements CancelParamsDTO, org.eclipse.che.dto.server.JsonSerializable {
    public static CancelParamsDTOImpl make() {
      return new CancelParamsDTOImpl();
    }

    protected String id;

    public CancelParamsDTOImpl() {}

    @Override
    public String getId() {
      return this.id;
    }

    @Override
    public void setId(String v) {
      this.id = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof CancelParamsDTOImpl)) {
        return false;
      }
      CancelParamsDTOImpl other = (CancelParamsDTOImpl) o;
      if (this.id != null) {
        if (!this.id.equals(other.id)) {
          return false;
        }
      } else if (other.id != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (this.id != null ? this.id.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      result.add(
          "id",
          this.id == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.id));
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static CancelParamsDTOImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static CancelParamsDTOImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      CancelParamsDTOImpl dto = new CancelParamsDTOImpl();
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("id")) {
        com.google.gson.JsonElement idIn = json.get("id");
        String idOut = DtoServerImpls.gson.fromJson(idIn, String.class);
        dto.setId(idOut);
      }
      return dto;
    }

    public static CancelParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public CancelParamsDTOImpl(CancelParamsDTO origin) {
      this.id = origin.getId();
    }

    public CancelParamsDTO withId(String v) {
      this.id = v;
      return this;
    }
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class ClientCapabilitiesDTOImpl
      implements ClientCapabilitiesDTO, org.eclipse.che.dto.server.JsonSerializable {
    public static ClientCapabilitiesDTOImpl make() {
      return new ClientCapabilitiesDTOImpl();
    }

    public ClientCapabilitiesDTOImpl() {}

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ClientCapabilitiesDTOImpl)) {
        return false;
      }
      ClientCapabilitiesDTOImpl other = (ClientCapabilitiesDTOImpl) o;
      // The class has no fields, so any two instances are equal and all hash to 7. Every instance
      // serializes to {}.
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static ClientCapabilitiesDTOImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static ClientCapabilitiesDTOImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      ClientCapabilitiesDTOImpl dto = new ClientCapabilitiesDTOImpl();
      // Rejects input that is not a JSON object.
      jsonElem.getAsJsonObject();
      return dto;
    }

    public static ClientCapabilitiesDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    /**
     * There is no state to copy, so origin is ignored and may even be null.
     */
    public ClientCapabilitiesDTOImpl(ClientCapabilitiesDTO origin) {}
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class CodeActionContextDTOImpl
      implements CodeActionContextDTO, org.eclipse.che.dto.server.JsonSerializable {
    public static CodeActionContextDTOImpl make() {
      return new CodeActionContextDTOImpl();
    }

    protected List<DiagnosticDTO> diagnostics;

    public CodeActionContextDTOImpl() {}

    @Override
    public List<DiagnosticDTO> getDiagnostics() {
      // The backing list is created on first read, so this getter never returns null. Callers
      // cannot tell an unset list from an empty one.
      ensureDiagnostics();
      return new org.eclipse.che.dto.server.JsonArrayImpl<DiagnosticDTO>(this.diagnostics);
    }

    @Override
    public void setDiagnostics(List<DiagnosticDTO> v) {
      // The caller's list is stored as is, not copied. A later addDiagnostics or clearDiagnostics
      // changes that same list, and throws if the list is unmodifiable.
      this.diagnostics = v;
    }

    public void addDiagnostics(DiagnosticDTO v) {
      // The list is created on demand, so adding works even when no list was ever set.
      ensureDiagnostics();
      this.diagnostics.add(v);
    }

    public void clearDiagnostics() {
      ensureDiagnostics();
      // This empties the stored list, which may be the caller's own list if it came in through
      // setDiagnostics or withDiagnostics.
      this.diagnostics.clear();
    }

    protected void ensureDiagnostics() {
      if (this.diagnostics == null) {
        this.diagnostics = new ArrayList<DiagnosticDTO>();
      }
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof CodeActionContextDTOImpl)) {
        return false;
      }
      CodeActionContextDTOImpl other = (CodeActionContextDTOImpl) o;
      ensureDiagnostics();
      other.ensureDiagnostics();
      if (this.diagnostics != null) {
        // Both objects get their list created here, so a null list and an empty list compare equal
        // and hash alike. Calling equals can therefore change either object's field from null to
        // an empty list.
        if (!this.diagnostics.equals(other.diagnostics)) {
          return false;
        }
      } else if (other.diagnostics != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // This matches equals, where null and empty are treated alike. With no diagnostics the hash
      // is 7 * 31 + 1 = 218, because an empty ArrayList hashes to 1.
      ensureDiagnostics();
      hash = hash * 31 + (this.diagnostics != null ? this.diagnostics.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      com.google.gson.JsonArray diagnosticsOut = new com.google.gson.JsonArray();
      // The output always holds an array and never JSON null. A list that was never set therefore
      // goes out as [], while fromJsonElement reads an explicit null back as a null field.
      ensureDiagnostics();
      for (DiagnosticDTO diagnostics_ : this.diagnostics) {
        diagnosticsOut.add(
            diagnostics_ == null
                ? com.google.gson.JsonNull.INSTANCE
                : ((DiagnosticDTOImpl) diagnostics_).toJsonElementInt(copyJsons));
      }
      result.add("diagnostics", diagnosticsOut);
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static CodeActionContextDTOImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static CodeActionContextDTOImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      CodeActionContextDTOImpl dto = new CodeActionContextDTOImpl();
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("diagnostics")) {
        com.google.gson.JsonElement diagnosticsIn = json.get("diagnostics");
        // A missing key leaves the field untouched, and an explicit null stores null. Any other
        // non-array value makes getAsJsonArray throw IllegalStateException.
        java.util.List<DiagnosticDTO> diagnosticsOut = null;
        if (diagnosticsIn != null && !diagnosticsIn.isJsonNull()) {
          diagnosticsOut = new java.util.ArrayList<DiagnosticDTO>();
          java.util.Iterator<com.google.gson.JsonElement> diagnosticsInIterator =
              diagnosticsIn.getAsJsonArray().iterator();
          while (diagnosticsInIterator.hasNext()) {
            com.google.gson.JsonElement diagnosticsIn_ = diagnosticsInIterator.next();
            DiagnosticDTO diagnosticsOut_ =
                DiagnosticDTOImpl.fromJsonElement(diagnosticsIn_, copyJsons);
            diagnosticsOut.add(diagnosticsOut_);
          }
        }
        dto.setDiagnostics(diagnosticsOut);
      }
      return dto;
    }

    public static CodeActionContextDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public CodeActionContextDTOImpl(CodeActionContextDTO origin) {
      java.util.List<DiagnosticDTO> diagnosticsIn = origin.getDiagnostics();
      // The list gets a fresh outer container, and each non-null element is copied into a
      // DiagnosticDTOImpl. Null elements stay null.
      if (diagnosticsIn != null) {
        java.util.List<DiagnosticDTO> diagnosticsOut = new java.util.ArrayList<DiagnosticDTO>();
        for (DiagnosticDTO diagnosticsIn_ : diagnosticsIn) {
          diagnosticsOut.add(
              diagnosticsIn_ == null ? null : new DiagnosticDTOImpl(diagnosticsIn_));
        }
        this.diagnostics = diagnosticsOut;
      }
    }

    /**
     * Like setDiagnostics, this keeps the caller's list without copying it.
     */
    public CodeActionContextDTO withDiagnostics(List<DiagnosticDTO> v) {
      this.diagnostics = v;
      return this;
    }
  }

/*
 * These are server-side implementations of the language-server DTO interfaces. Each one offers a
 * factory, a copy constructor, equality, and conversion to and from JSON.
 */
    @DTOImpl("server")
    public static class CodeActionParamsDTOImpl
            implements CodeActionParamsDTO, JsonSerializable {

        /**
         * Same as the no-arg constructor; every field starts null.
         */
        public static CodeActionParamsDTOImpl make() {
            return new CodeActionParamsDTOImpl();
        }

        public CodeActionParamsDTOImpl() {
        }

        protected RangeDTO range;

        protected TextDocumentIdentifierDTO textDocument;

        protected CodeActionContextDTO context;

        @Override
        public RangeDTO getRange() {
            return range;
        }

        @Override
        public void setRange(final RangeDTO v) {
            range = v;
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(final TextDocumentIdentifierDTO v) {
            textDocument = v;
        }

        @Override
        public CodeActionContextDTO getContext() {
            return context;
        }

        @Override
        public void setContext(final CodeActionContextDTO v) {
            context = v;
        }


        @Override
        public boolean equals(final Object o) {
            // Using instanceof means null gives false. A subclass instance with the same fields
            // also compares equal.
            if (!(o instanceof CodeActionParamsDTOImpl)) {
                return false;
            }
            final CodeActionParamsDTOImpl other = (CodeActionParamsDTOImpl) o;
            if (range != null) {
                if (!range.equals(other.range)) {
                    return false;
                }
            } else if (other.range != null) {
                return false;
            }
            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }
            if (context != null) {
                if (!context.equals(other.context)) {
                    return false;
                }
            } else if (other.context != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This starts at 7 and multiplies by 31 per field in the same order equals() compares
            // them. Equal DTOs therefore hash alike, and null fields contribute 0.
            int hash = 7;
            hash = hash * 31 + (range != null ? range.hashCode() : 0);
            hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
            hash = hash * 31 + (context != null ? context.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // Copying here keeps a caller who edits the returned tree from changing this DTO's
            // data.
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            final JsonObject result = new JsonObject();

            // Nested values are cast to their Impl classes. Any other implementation passed to a
            // setter makes serialization throw ClassCastException. A null field is written as an
            // explicit JSON null, not omitted.
            result.add("range", range == null ? JsonNull.INSTANCE : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
            result.add("textDocument", textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
            result.add("context", context == null ? JsonNull.INSTANCE : ((CodeActionContextDTOImpl) context).toJsonElementInt(copyJsons));

            return result;
        }

        public String toJson() {
            // No copy is needed because the tree is only read by Gson and then dropped.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static CodeActionParamsDTOImpl fromJsonElement(final JsonElement jsonElem) {
            // Copying is the default because the caller may keep and mutate the element it passed
            // in.
            return fromJsonElement(jsonElem, true);
        }

        public static CodeActionParamsDTOImpl fromJsonElement(final JsonElement jsonElem, final boolean copyJsons) {
            // Both a missing element and JSON null yield a null DTO. Any other non-object element
            // throws IllegalStateException from getAsJsonObject.
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            final CodeActionParamsDTOImpl dto = new CodeActionParamsDTOImpl();
            final JsonObject json = jsonElem.getAsJsonObject();

            // Keys that are absent leave the field at its default, so a partial object yields a
            // DTO with null fields rather than failing.
            if (json.has("range")) {
                final JsonElement rangeIn = json.get("range");
                final RangeDTO rangeOut;
                rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("textDocument")) {
                final JsonElement textDocumentIn = json.get("textDocument");
                final TextDocumentIdentifierDTO textDocumentOut;
                textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            if (json.has("context")) {
                final JsonElement contextIn = json.get("context");
                final CodeActionContextDTO contextOut;
                contextOut = CodeActionContextDTOImpl.fromJsonElement(contextIn, copyJsons);
                dto.setContext(contextOut);
            }

            return dto;
        }

        /**
         * A null string gives null instead of a parse error. Malformed text is still rejected by
         * the parser.
         */
        public static CodeActionParamsDTOImpl fromJsonString(final String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // The freshly parsed tree is owned by nobody else, so it is used without copying.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Nested DTOs are rebuilt through their Impl copy constructors, so the new instance shares
         * no nested object with the origin.
         */
        public CodeActionParamsDTOImpl(final CodeActionParamsDTO origin) {

            final RangeDTO rangeIn = ((CodeActionParamsDTO) origin).getRange();
            range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);
            final TextDocumentIdentifierDTO textDocumentIn = ((CodeActionParamsDTO) origin).getTextDocument();
            textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
            final CodeActionContextDTO contextIn = ((CodeActionParamsDTO) origin).getContext();
            context = contextIn == null ? null : new CodeActionContextDTOImpl(contextIn);
        }

        /**
         * The with* methods change this instance and return it; they do not make a copy.
         */
        public CodeActionParamsDTO withRange(final RangeDTO v) {
            this.range = v;
            return this;
        }

        public CodeActionParamsDTO withTextDocument(final TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }

        public CodeActionParamsDTO withContext(final CodeActionContextDTO v) {
            this.context = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class CodeLensDTOImpl
            implements CodeLensDTO, JsonSerializable {

        /**
         * Same as the no-arg constructor; command, range and data start null.
         */
        public static CodeLensDTOImpl make() {
            return new CodeLensDTOImpl();
        }

        public CodeLensDTOImpl() {
        }

        protected CommandDTO command;

        protected RangeDTO range;

        protected Object data;

        @Override
        public CommandDTO getCommand() {
            return command;
        }

        @Override
        public void setCommand(final CommandDTO v) {
            command = v;
        }

        @Override
        public RangeDTO getRange() {
            return range;
        }

        @Override
        public void setRange(final RangeDTO v) {
            range = v;
        }

        @Override
        public Object getData() {
            return data;
        }

        @Override
        public void setData(final Object v) {
            data = v;
        }


        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof CodeLensDTOImpl)) {
                return false;
            }
            final CodeLensDTOImpl other = (CodeLensDTOImpl) o;
            if (command != null) {
                if (!command.equals(other.command)) {
                    return false;
                }
            } else if (other.command != null) {
                return false;
            }
            if (range != null) {
                if (!range.equals(other.range)) {
                    return false;
                }
            } else if (other.range != null) {
                return false;
            }
            if (data != null) {
                if (!data.equals(other.data)) {
                    return false;
                }
            } else if (other.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (command != null ? command.hashCode() : 0);
            hash = hash * 31 + (range != null ? range.hashCode() : 0);
            // data compares by its own equals(). For JsonElement values that is structural, so a
            // parsed copy equals its source.
            hash = hash * 31 + (data != null ? data.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            final JsonObject result = new JsonObject();

            result.add("command", command == null ? JsonNull.INSTANCE : ((CommandDTOImpl) command).toJsonElementInt(copyJsons));
            result.add("range", range == null ? JsonNull.INSTANCE : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
            // Only a JsonElement is written; any other non-null data object is serialized as JSON
            // null. With copyJsons the element is re-parsed from its text, so the returned tree
            // shares nothing with the stored data.
            result.add("data", (data != null && data instanceof JsonElement) ? (copyJsons ? (data != null ? new JsonParser().parse(data.toString()) : null) : (JsonElement) data) : JsonNull.INSTANCE);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static CodeLensDTOImpl fromJsonElement(final JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CodeLensDTOImpl fromJsonElement(final JsonElement jsonElem, final boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            final CodeLensDTOImpl dto = new CodeLensDTOImpl();
            final JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("command")) {
                final JsonElement commandIn = json.get("command");
                final CommandDTO commandOut;
                commandOut = CommandDTOImpl.fromJsonElement(commandIn, copyJsons);
                dto.setCommand(commandOut);
            }

            if (json.has("range")) {
                final JsonElement rangeIn = json.get("range");
                final RangeDTO rangeOut;
                rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("data")) {
                final JsonElement dataIn = json.get("data");
                final JsonElement dataOut;
                // With copyJsons false the DTO keeps the very element from the input tree, so
                // later edits to that tree show through. An explicit "data": null is stored as
                // JsonNull rather than Java null, which equals() treats as different from an
                // absent key.
                dataOut = copyJsons ? (dataIn != null ? new JsonParser().parse(dataIn.toString()) : null) : dataIn;
                dto.setData(dataOut);
            }

            return dto;
        }

        public static CodeLensDTOImpl fromJsonString(final String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Command and range are rebuilt as new Impl instances, so the copy can be changed without
         * touching the origin.
         */
        public CodeLensDTOImpl(final CodeLensDTO origin) {

            final CommandDTO commandIn = ((CodeLensDTO) origin).getCommand();
            command = commandIn == null ? null : new CommandDTOImpl(commandIn);
            final RangeDTO rangeIn = ((CodeLensDTO) origin).getRange();
            range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);
            final Object dataIn = ((CodeLensDTO) origin).getData();
            // The copy stores a JsonElement parsed from the origin's data.toString(), not the
            // origin's object. So data of any other type comes back as a JSON tree, and its
            // toString must be parseable JSON.
            data = dataIn != null ? new JsonParser().parse(((CodeLensDTO) origin).getData().toString()) : null;
        }

        public CodeLensDTO withCommand(final CommandDTO v) {
            this.command = v;
            return this;
        }

        public CodeLensDTO withRange(final RangeDTO v) {
            this.range = v;
            return this;
        }

        public CodeLensDTO withData(final Object v) {
            this.data = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class CodeLensOptionsDTOImpl
            implements CodeLensOptionsDTO, JsonSerializable {

        /**
         * Same as the no-arg constructor; resolveProvider starts false.
         */
        public static CodeLensOptionsDTOImpl make() {
            return new CodeLensOptionsDTOImpl();
        }

        public CodeLensOptionsDTOImpl() {
        }

        protected boolean resolveProvider;

        @Override
        public boolean getResolveProvider() {
            return resolveProvider;
        }

        @Override
        public void setResolveProvider(final boolean v) {
            resolveProvider = v;
        }


        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof CodeLensOptionsDTOImpl)) {
                return false;
            }
            final CodeLensOptionsDTOImpl other = (CodeLensOptionsDTOImpl) o;
            if (resolveProvider != other.resolveProvider) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Boolean.hashCode is 1231 for true and 1237 for false. So the result is 7*31+1231 =
            // 1448 for true and 7*31+1237 = 1454 for false.
            hash = hash * 31 + Boolean.valueOf(resolveProvider).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            final JsonObject result = new JsonObject();

            // The flag is always written, even when false, because a primitive has no null state.
            final JsonPrimitive resolveProviderOut = new JsonPrimitive(resolveProvider);
            result.add("resolveProvider", resolveProviderOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static CodeLensOptionsDTOImpl fromJsonElement(final JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CodeLensOptionsDTOImpl fromJsonElement(final JsonElement jsonElem, final boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            final CodeLensOptionsDTOImpl dto = new CodeLensOptionsDTOImpl();
            final JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("resolveProvider")) {
                final JsonElement resolveProviderIn = json.get("resolveProvider");
                final boolean resolveProviderOut;
                // An explicit "resolveProvider": null throws here, because JsonNull has no boolean
                // value. An absent key leaves the field false.
                resolveProviderOut = resolveProviderIn.getAsBoolean();
                dto.setResolveProvider(resolveProviderOut);
            }

            return dto;
        }

        public static CodeLensOptionsDTOImpl fromJsonString(final String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * A plain field copy, since a boolean holds no shared state.
         */
        public CodeLensOptionsDTOImpl(final CodeLensOptionsDTO origin) {

            resolveProvider = ((CodeLensOptionsDTO) origin).getResolveProvider();
        }

        public CodeLensOptionsDTO withResolveProvider(final boolean v) {
            this.resolveProvider = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class CodeLensParamsDTOImpl
            implements CodeLensParamsDTO, JsonSerializable {

        public static CodeLensParamsDTOImpl make() {
            return new CodeLensParamsDTOImpl();
        }

        public CodeLensParamsDTOImpl() {
        }

        protected TextDocumentIdentifierDTO textDocument;

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(final TextDocumentIdentifierDTO v) {
            textDocument = v;
        }


        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof CodeLensParamsDTOImpl)) {
                return false;
            }
            final CodeLensParamsDTOImpl other = (CodeLensParamsDTOImpl) o;
            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            final JsonObject result = new JsonObject();

            // An unset text document is written as an explicit JSON null.
            result.add("textDocument", textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static CodeLensParamsDTOImpl fromJsonElement(final JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CodeLensParamsDTOImpl fromJsonElement(final JsonElement jsonElem, final boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            final CodeLensParamsDTOImpl dto = new CodeLensParamsDTOImpl();
            final JsonObject json = jsonElem.getAsJsonObject();

            // An absent key leaves textDocument null rather than failing.
            if (json.has("textDocument")) {
                final JsonElement textDocumentIn = json.get("textDocument");
                final TextDocumentIdentifierDTO textDocumentOut;
                textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            return dto;
        }

        public static CodeLensParamsDTOImpl fromJsonString(final String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * The text document is rebuilt as a new Impl so the copy does not alias the origin's
         * identifier.
         */
        public CodeLensParamsDTOImpl(final CodeLensParamsDTO origin) {

            final TextDocumentIdentifierDTO textDocumentIn = ((CodeLensParamsDTO) origin).getTextDocument();
            textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        public CodeLensParamsDTO withTextDocument(final TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }

    /**
     * Fields map one-to-one to JSON keys of the same name. Every key is always written, with JSON
     * null for absent values.
     */
    @DTOImpl(value="server")
    public static class CommandDTOImpl implements CommandDTO, JsonSerializable {

        public static CommandDTOImpl make() {
            return new CommandDTOImpl();
        }

        protected String title;
        protected String command;
        protected List<Object> arguments;
        
        public CommandDTOImpl() {
        }

        // Getters and setters
        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public void setTitle(String v) {
            this.title = v;
        }

        @Override
        public String getCommand() {
            return this.command;
        }

        @Override
        public void setCommand(String v) {
            this.command = v;
        }

        @Override
        public List<Object> getArguments() {
            // The list is created first if null, so callers never get null from this getter.
            ensureArguments();
            return new JsonArrayImpl<Object>(this.arguments);
        }

        @Override
        public void setArguments(List<Object> v) {
            // The given list is stored, not copied, so addArguments and clearArguments then change
            // the caller's list too.
            this.arguments = v;
        }

        public void addArguments(Object v) {
            ensureArguments();
            this.arguments.add(v);
        }

        public void clearArguments() {
            ensureArguments();
            this.arguments.clear();
        }

        /**
         * The list is created lazily so the accessors never see null. setArguments(null) or
         * withArguments(null) puts it back to null until the next call here.
         */
        protected void ensureArguments() {
            if (this.arguments == null) {
                this.arguments = new ArrayList<Object>();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CommandDTOImpl)) {
                return false;
            }
            CommandDTOImpl other = (CommandDTOImpl) o;
            if (this.title != null) {
                if(!this.title.equals(other.title)) {
                    return false;
                }
            } else if (other.title != null) {
                return false;
            }
            if (this.command != null) {
                if(!this.command.equals(other.command)) {
                    return false;
                }
            } else if (other.command != null) {
                return false;
            }
            // Both sides get an empty list in place of null before comparing, so a missing
            // arguments list equals an empty one. This writes that list into both objects, even
            // though equals otherwise only reads.
            ensureArguments();
            other.ensureArguments();
            if (this.arguments != null) {
                if(!this.arguments.equals(other.arguments)) {
                    return false;
                }
            } else if (other.arguments != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (this.title != null ? this.title.hashCode() : 0);
            hash = hash * 31 + (this.command != null ? this.command.hashCode() : 0);
            // This matches equals, so null and empty arguments hash alike. With every field null
            // the result is ((7*31)*31)*31 + 1 = 208538, where the 1 is an empty list's hash.
            ensureArguments();
            hash = hash * 31 + (this.arguments != null ? this.arguments.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // JsonElement values are copied, so the caller may change the returned tree without
            // touching this DTO.
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("title", this.title == null ? JsonNull.INSTANCE : new JsonPrimitive(this.title));
            result.add("command", this.command == null ? JsonNull.INSTANCE : new JsonPrimitive(this.command));
            JsonArray argumentsOut = new JsonArray();
            ensureArguments();
            for (Object arguments_ : this.arguments) {
                // Only JsonElement arguments survive serialization; any other object, and null, is
                // written as JSON null. With copyJsons the element is re-parsed from its text, so
                // the returned tree shares no nodes with this DTO.
                argumentsOut.add(arguments_ == null || !(arguments_ instanceof JsonElement)
                    ? JsonNull.INSTANCE :
                    copyJsons
                    ? (arguments_ == null ? null : new JsonParser().parse(arguments_.toString()))
                    : (JsonElement) arguments_
                    );
            }
            result.add("arguments", argumentsOut);
            return result;
        }
        
        public String toJson() {
            // No copy is needed, because the tree is built, written out and dropped within this
            // call.
            return gson.toJson(toJsonElementInt(false));
        }
        
        @Override
        public String toString() {
            return toJson();
        }

        public static CommandDTOImpl fromJsonElement(JsonElement jsonElem) {
            // The caller keeps its tree, so JSON values are copied by default.
            return fromJsonElement(jsonElem, true);
        }

        public static CommandDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // Both a Java null and a JSON null give a null DTO rather than an empty one.
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return (CommandDTOImpl) null;
            }

            CommandDTOImpl dto = new CommandDTOImpl();
            // Input that is not a JSON object, such as an array or a primitive, makes Gson throw
            // IllegalStateException here.
            JsonObject json = jsonElem.getAsJsonObject();
            // An absent key leaves the field at its default; a key present with JSON null sets it
            // to null.
            if (json.has("title")) {
                JsonElement titleIn = json.get("title");
                String titleOut = gson.fromJson(titleIn, String.class);
                dto.setTitle(titleOut);
            }
            if (json.has("command")) {
                JsonElement commandIn = json.get("command");
                String commandOut = gson.fromJson(commandIn, String.class);
                dto.setCommand(commandOut);
            }
            if (json.has("arguments")) {
                JsonElement argumentsIn = json.get("arguments");
                List<Object> argumentsOut = null;
                // A JSON null for arguments stores null, which later reads turn into an empty
                // list.
                if (argumentsIn != null && !argumentsIn.isJsonNull()) {
                    argumentsOut = new ArrayList<Object>();
                    for (Iterator<JsonElement> argumentsInIterator = argumentsIn.getAsJsonArray().iterator(); argumentsInIterator.hasNext();) {
                        JsonElement argumentsIn_ = argumentsInIterator.next();
                        // Each element keeps its JSON type; copyJsons decides whether the list
                        // holds re-parsed copies or the caller's own nodes.
                        JsonElement argumentsOut_ = copyJsons
                                ? (argumentsIn_ == null ? null : new JsonParser().parse(argumentsIn_.toString()))
                                : argumentsIn_;
                        argumentsOut.add(argumentsOut_);
                    }
                }
                dto.setArguments(argumentsOut);
            }
            return dto;
        }

        public static CommandDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // The tree is parsed here and reachable from nowhere else, so it is used without
            // copying.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * origin must not be null; every block below dereferences it.
         */
        public CommandDTOImpl(CommandDTO origin) {
            {
                this.title = origin.getTitle();
            }
            {
                this.command = origin.getCommand();
            }
            { 
                // Elements are copied by reference into a new list. The list belongs to this
                // object, but the argument objects are shared with origin. A null list from origin
                // leaves arguments null.
                List<Object> argumentsIn = origin.getArguments();
                if (argumentsIn != null) {
                    List<Object> argumentsOut = new ArrayList<>();
                    for (Object argumentsIn_ : argumentsIn) {
                        Object argumentsOut_ = argumentsIn_;
                        argumentsOut.add(argumentsOut_);
                    }
                    this.arguments = argumentsOut;
                }
            }
        }

        /**
         * Returns this so setters can be chained after make().
         */
        public CommandDTO withTitle(String v) {
            this.title = v;
            return this;
        }

        public CommandDTO withCommand(String v) {
            this.command = v;
            return this;
        }

        /**
         * The list is shared with the caller as in setArguments. Returns this so calls can be
         * chained.
         */
        public CommandDTO withArguments(List<Object> v) {
            this.arguments = v;
            return this;
        }
    }

    /**
     * Fields map one-to-one to JSON keys of the same name. Every key is always written, with JSON
     * null for absent values; kind is written as its constant name.
     */
    @DTOImpl(value="server")
    public static class CompletionItemDTOImpl implements CompletionItemDTO, JsonSerializable {

        public static CompletionItemDTOImpl make() {
            return new CompletionItemDTOImpl();
        }

        protected String label;
        protected String filterText;
        protected String sortText;
        protected String detail;
        protected String documentation;
        protected String insertText;
        protected CompletionItemKind kind;
        protected TextEditDTO textEdit;
        protected TextDocumentIdentifierDTO textDocumentIdentifier;
        protected Object data;
        
        public CompletionItemDTOImpl() {
        }

        // Getters and setters
        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public void setLabel(String v) {
            this.label = v;
        }

        @Override
        public String getFilterText() {
            return this.filterText;
        }

        @Override
        public void setFilterText(String v) {
            this.filterText = v;
        }

        @Override
        public String getSortText() {
            return this.sortText;
        }

        @Override
        public void setSortText(String v) {
            this.sortText = v;
        }

        @Override
        public String getDetail() {
            return this.detail;
        }

        @Override
        public void setDetail(String v) {
            this.detail = v;
        }

        @Override
        public String getDocumentation() {
            return this.documentation;
        }

        @Override
        public void setDocumentation(String v) {
            this.documentation = v;
        }

        @Override
        public String getInsertText() {
            return this.insertText;
        }

        @Override
        public void setInsertText(String v) {
            this.insertText = v;
        }

        @Override
        public CompletionItemKind getKind() {
            return this.kind;
        }

        @Override
        public void setKind(CompletionItemKind v) {
            this.kind = v;
        }

        @Override
        public TextEditDTO getTextEdit() {
            return this.textEdit;
        }

        @Override
        public void setTextEdit(TextEditDTO v) {
            this.textEdit = v;
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocumentIdentifier() {
            return this.textDocumentIdentifier;
        }

        @Override
        public void setTextDocumentIdentifier(TextDocumentIdentifierDTO v) {
            this.textDocumentIdentifier = v;
        }

        @Override
        public Object getData() {
            return this.data;
        }

        @Override
        public void setData(Object v) {
            this.data = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CompletionItemDTOImpl)) {
                return false;
            }
            CompletionItemDTOImpl other = (CompletionItemDTOImpl) o;
            if (this.label != null) {
                if(!this.label.equals(other.label)) {
                    return false;
                }
            } else if (other.label != null) {
                return false;
            }
            if (this.filterText != null) {
                if(!this.filterText.equals(other.filterText)) {
                    return false;
                }
            } else if (other.filterText != null) {
                return false;
            }
            if (this.sortText != null) {
                if(!this.sortText.equals(other.sortText)) {
                    return false;
                }
            } else if (other.sortText != null) {
                return false;
            }
            if (this.detail != null) {
                if(!this.detail.equals(other.detail)) {
                    return false;
                }
            } else if (other.detail != null) {
                return false;
            }
            if (this.documentation != null) {
                if(!this.documentation.equals(other.documentation)) {
                    return false;
                }
            } else if (other.documentation != null) {
                return false;
            }
            if (this.insertText != null) {
                if(!this.insertText.equals(other.insertText)) {
                    return false;
                }
            } else if (other.insertText != null) {
                return false;
            }
            if (this.kind != null) {
                if(!this.kind.equals(other.kind)) {
                    return false;
                }
            } else if (other.kind != null) {
                return false;
            }
            if (this.textEdit != null) {
                if(!this.textEdit.equals(other.textEdit)) {
                    return false;
                }
            } else if (other.textEdit != null) {
                return false;
            }
            if (this.textDocumentIdentifier != null) {
                if(!this.textDocumentIdentifier.equals(other.textDocumentIdentifier)) {
                    return false;
                }
            } else if (other.textDocumentIdentifier != null) {
                return false;
            }
            if (this.data != null) {
                if(!this.data.equals(other.data)) {
                    return false;
                }
            } else if (other.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (this.label != null ? this.label.hashCode() : 0);
            hash = hash * 31 + (this.filterText != null ? this.filterText.hashCode() : 0);
            hash = hash * 31 + (this.sortText != null ? this.sortText.hashCode() : 0);
            hash = hash * 31 + (this.detail != null ? this.detail.hashCode() : 0);
            hash = hash * 31 + (this.documentation != null ? this.documentation.hashCode() : 0);
            hash = hash * 31 + (this.insertText != null ? this.insertText.hashCode() : 0);
            hash = hash * 31 + (this.kind != null ? this.kind.hashCode() : 0);
            hash = hash * 31 + (this.textEdit != null ? this.textEdit.hashCode() : 0);
            hash = hash * 31 + (this.textDocumentIdentifier != null ? this.textDocumentIdentifier.hashCode() : 0);
            hash = hash * 31 + (this.data != null ? this.data.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("label", this.label == null ? JsonNull.INSTANCE : new JsonPrimitive(this.label));
            result.add("filterText", this.filterText == null ? JsonNull.INSTANCE : new JsonPrimitive(this.filterText));
            result.add("sortText", this.sortText == null ? JsonNull.INSTANCE : new JsonPrimitive(this.sortText));
            result.add("detail", this.detail == null ? JsonNull.INSTANCE : new JsonPrimitive(this.detail));
            result.add("documentation", this.documentation == null ? JsonNull.INSTANCE : new JsonPrimitive(this.documentation));
            result.add("insertText", this.insertText == null ? JsonNull.INSTANCE : new JsonPrimitive(this.insertText));
            result.add("kind", this.kind == null ? JsonNull.INSTANCE : new JsonPrimitive(this.kind.name()));
            // The cast requires textEdit to be a TextEditDTOImpl. Any other TextEditDTO set
            // through setTextEdit or withTextEdit fails here with ClassCastException. The nested
            // object follows the same copyJsons choice.
            result.add("textEdit", this.textEdit == null ? JsonNull.INSTANCE : ((TextEditDTOImpl) this.textEdit).toJsonElementInt(copyJsons));
            // The same cast rule holds for textDocumentIdentifier, which must be a
            // TextDocumentIdentifierDTOImpl.
            result.add("textDocumentIdentifier", this.textDocumentIdentifier == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) this.textDocumentIdentifier).toJsonElementInt(copyJsons));
            // As with arguments, data that is not a JsonElement is written as JSON null, and
            // copyJsons re-parses it so the output shares no nodes with this field.
            result.add("data", this.data == null || !(this.data instanceof JsonElement)
                    ? JsonNull.INSTANCE :
                    copyJsons
                    ? (this.data == null ? null : new JsonParser().parse(this.data.toString()))
                    : (JsonElement) this.data
                    );
            return result;
        }
        
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }
        
        @Override
        public String toString() {
            return toJson();
        }

        public static CompletionItemDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CompletionItemDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return (CompletionItemDTOImpl) null;
            }

            CompletionItemDTOImpl dto = new CompletionItemDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("label")) {
                JsonElement labelIn = json.get("label");
                String labelOut = gson.fromJson(labelIn, String.class);
                dto.setLabel(labelOut);
            }
            if (json.has("filterText")) {
                JsonElement filterTextIn = json.get("filterText");
                String filterTextOut = gson.fromJson(filterTextIn, String.class);
                dto.setFilterText(filterTextOut);
            }
            if (json.has("sortText")) {
                JsonElement sortTextIn = json.get("sortText");
                String sortTextOut = gson.fromJson(sortTextIn, String.class);
                dto.setSortText(sortTextOut);
            }
            if (json.has("detail")) {
                JsonElement detailIn = json.get("detail");
                String detailOut = gson.fromJson(detailIn, String.class);
                dto.setDetail(detailOut);
            }
            if (json.has("documentation")) {
                JsonElement documentationIn = json.get("documentation");
                String documentationOut = gson.fromJson(documentationIn, String.class);
                dto.setDocumentation(documentationOut);
            }
            if (json.has("insertText")) {
                JsonElement insertTextIn = json.get("insertText");
                String insertTextOut = gson.fromJson(insertTextIn, String.class);
                dto.setInsertText(insertTextOut);
            }
            if (json.has("kind")) {
                JsonElement kindIn = json.get("kind");
                // Gson reads the enum by constant name, the same form toJsonElementInt writes with
                // name(). A name Gson does not recognise yields null.
                CompletionItemKind kindOut = gson.fromJson(kindIn, CompletionItemKind.class);
                dto.setKind(kindOut);
            }
            if (json.has("textEdit")) {
                JsonElement textEditIn = json.get("textEdit");
                TextEditDTO textEditOut = TextEditDTOImpl.fromJsonElement(textEditIn, copyJsons);
                dto.setTextEdit(textEditOut);
            }
            if (json.has("textDocumentIdentifier")) {
                JsonElement textDocumentIdentifierIn = json.get("textDocumentIdentifier");
                TextDocumentIdentifierDTO textDocumentIdentifierOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIdentifierIn, copyJsons);
                dto.setTextDocumentIdentifier(textDocumentIdentifierOut);
            }
            if (json.has("data")) {
                JsonElement dataIn = json.get("data");
                // data keeps the raw JsonElement of any JSON type; copyJsons decides whether it is
                // a re-parsed copy or the caller's node.
                JsonElement dataOut = copyJsons
                    ? (dataIn == null ? null : new JsonParser().parse(dataIn.toString()))
                    : dataIn;
                dto.setData(dataOut);
            }
            return dto;
        }

        public static CompletionItemDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public CompletionItemDTOImpl(CompletionItemDTO origin) {
            {
                this.label = origin.getLabel();
            }
            {
                this.filterText = origin.getFilterText();
            }
            {
                this.sortText = origin.getSortText();
            }
            {
                this.detail = origin.getDetail();
            }
            {
                this.documentation = origin.getDocumentation();
            }
            {
                this.insertText = origin.getInsertText();
            }
            {
                this.kind = origin.getKind();
            }
            {
                // Nested values are copied into the server implementations, which the casts in
                // toJsonElementInt rely on.
                TextEditDTO textEditIn = origin.getTextEdit();
                this.textEdit = textEditIn == null ? null : new TextEditDTOImpl(textEditIn);
            }
            {
                TextDocumentIdentifierDTO textDocumentIdentifierIn = origin.getTextDocumentIdentifier();
                this.textDocumentIdentifier = textDocumentIdentifierIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIdentifierIn);
            }
            {
                // data is re-parsed from its toString(), so the copy always holds a fresh
                // JsonElement tree whatever type the origin held. Later changes to the origin's
                // data do not reach it.
                this.data = (origin.getData() == null ? null : new JsonParser().parse(origin.getData().toString()));
            }
        }

        /**
         * Returns this so setters can be chained after make().
         */
        public CompletionItemDTO withLabel(String v) {
            this.label = v;
            return this;
        }

        public CompletionItemDTO withFilterText(String v) {
            this.filterText = v;
            return this;
        }

        public CompletionItemDTO withSortText(String v) {
            this.sortText = v;
            return this;
        }

        public CompletionItemDTO withDetail(String v) {
            this.detail = v;
            return this;
        }

        public CompletionItemDTO withDocumentation(String v) {
            this.documentation = v;
            return this;
        }

        public CompletionItemDTO withInsertText(String v) {
            this.insertText = v;
            return this;
        }

        public CompletionItemDTO withKind(CompletionItemKind v) {
            this.kind = v;
            return this;
        }

        /**
         * Stored as given; toJsonElementInt later requires a TextEditDTOImpl here.
         */
        public CompletionItemDTO withTextEdit(TextEditDTO v) {
            this.textEdit = v;
            return this;
        }

        /**
         * Stored as given; toJsonElementInt later requires a TextDocumentIdentifierDTOImpl here.
         */
        public CompletionItemDTO withTextDocumentIdentifier(TextDocumentIdentifierDTO v) {
            this.textDocumentIdentifier = v;
            return this;
        }

        /**
         * Only a JsonElement is kept through toJsonElementInt; any other object is written as JSON
         * null.
         */
        public CompletionItemDTO withData(Object v) {
            this.data = v;
            return this;
        }
    }

/*
 * Each nested class is a server-side DTO with its own JSON round trip. The fields are read and
 * written under fixed key names, and the copy constructors detach from their origin.
 */
    @DTOImpl("server")
    public static class CompletionOptionsDTOImpl implements CompletionOptionsDTO, JsonSerializable {

        protected List<String>  triggerCharacters;
        protected Boolean  resolveProvider;

        public static CompletionOptionsDTOImpl make() {
            return new CompletionOptionsDTOImpl();
        }

        public CompletionOptionsDTOImpl() {
        }

        @Override
        public List<String> getTriggerCharacters() {
            // The list is created before wrapping, so this getter never returns null, even when
            // nothing was set or the JSON held null.
            ensureTriggerCharacters();
            return new JsonArrayImpl(triggerCharacters);
        }

        @Override
        public void setTriggerCharacters(List<String> v) {
            // The caller's list is stored as is, so a later addTriggerCharacters or
            // clearTriggerCharacters changes that same list.
            this.triggerCharacters = v;
        }

        public void addTriggerCharacters(String v) {
            ensureTriggerCharacters();
            this.triggerCharacters.add(v);
        }

        public void clearTriggerCharacters() {
            ensureTriggerCharacters();
            this.triggerCharacters.clear();
        }

        protected void ensureTriggerCharacters() {
            if (this.triggerCharacters == null) {
                // This is lazy creation. Every reader and mutator calls it first, so an unset list
                // behaves as empty.
                this.triggerCharacters = new ArrayList<>();
            }
        }

        @Override
        public Boolean getResolveProvider() {
            return this.resolveProvider;
        }

        @Override
        public void setResolveProvider(Boolean v) {
            this.resolveProvider = v;
        }

        @Override
        public boolean equals(Object o) {
            // A null argument or any other class, including another CompletionOptionsDTO
            // implementation, is never equal.
            if (!(o instanceof CompletionOptionsDTOImpl))
                return false;
            CompletionOptionsDTOImpl other = (CompletionOptionsDTOImpl)o;
            // Both sides are normalised first, so a never-set list and an empty list compare
            // equal. As a side effect equals allocates the list on both objects.
            ensureTriggerCharacters();
            other.ensureTriggerCharacters();
            if (this.triggerCharacters != null) {
                if (!this.triggerCharacters.equals(other.triggerCharacters)) {
                    return false;
                }
            } else if (other.triggerCharacters != null) {
                return false;
            }
            if (this.resolveProvider != null) {
                if (!this.resolveProvider.equals(other.resolveProvider)) {
                    return false;
                }
            } else if (other.resolveProvider != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // This normalises the same way as equals, so a null list and an empty list hash alike
            // and the equals/hashCode contract holds.
            ensureTriggerCharacters();
            hash = hash*31 + (this.triggerCharacters != null ? this.triggerCharacters.hashCode() : 0);
            hash = hash*31 + (this.resolveProvider != null ? this.resolveProvider.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // Callers keep the returned tree, so JSON-valued fields are copied to avoid sharing
            // them with this DTO.
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonArray triggerCharactersOut = new JsonArray();
            ensureTriggerCharacters();
            for (String triggerCharacters_ : this.triggerCharacters) {
                // A null entry becomes a JSON null element instead of being dropped, so positions
                // are preserved on a round trip.
                triggerCharactersOut.add(triggerCharacters_ == null ? JsonNull.INSTANCE : new JsonPrimitive(triggerCharacters_));
            }
            // triggerCharacters is always written as an array, empty when never set, while
            // resolveProvider is written as null when unset.
            result.add("triggerCharacters", triggerCharactersOut);
            result.add("resolveProvider", this.resolveProvider == null ? JsonNull.INSTANCE : new JsonPrimitive(this.resolveProvider));
            return result;
        }

        public String toJson() {
            // No copy is needed here, because the tree is turned into a string at once and never
            // kept.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }


        public static CompletionOptionsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CompletionOptionsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // Null or JSON null input yields a null DTO rather than an empty one. A non-object
            // element makes getAsJsonObject throw IllegalStateException.
            if (jsonElem == null || jsonElem.isJsonNull()) return null;

            CompletionOptionsDTOImpl dto = new CompletionOptionsDTOImpl();
            
            JsonObject json = jsonElem.getAsJsonObject();
            // An absent key leaves the field null. A key whose value is JSON null also ends as a
            // null list, which getters and serialisation later treat as empty.
            if (json.has("triggerCharacters")) {
                JsonElement triggerCharactersIn = json.get("triggerCharacters");
                List<String> triggerCharactersOut = null;
                if (triggerCharactersIn != null && !triggerCharactersIn.isJsonNull()) {
                    triggerCharactersOut = new ArrayList<>();
                    for (Iterator<JsonElement> triggerCharactersInIterator = triggerCharactersIn.getAsJsonArray().iterator(); triggerCharactersInIterator.hasNext(); ) {
                        JsonElement triggerCharactersIn_ = triggerCharactersInIterator.next();
                                // A JSON null element yields a null entry, which toJsonElementInt
                                // writes back as null.
                                String triggerCharactersOut_ = (String)gson.fromJson(triggerCharactersIn_, String.class);
                        triggerCharactersOut.add(triggerCharactersOut_);
                    }
                }
                dto.setTriggerCharacters(triggerCharactersOut);
            }
            if (json.has("resolveProvider")) {
                JsonElement resolveProviderIn = json.get("resolveProvider");
                Boolean  resolveProviderOut = (Boolean)gson.fromJson(resolveProviderIn, Boolean.class);
                dto.setResolveProvider(resolveProviderOut);
            }
            return dto;
        }

        public static CompletionOptionsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) return null;
            // The tree was just parsed here and nothing else holds it, so copying it again would
            // gain nothing.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public CompletionOptionsDTOImpl(CompletionOptionsDTO origin) {
            // The elements are copied into a fresh list, so later add/clear calls on this DTO
            // leave origin's list alone. If origin returns null, the field stays null.
            List<String> triggerCharactersIn = origin.getTriggerCharacters();
            if (triggerCharactersIn != null) {
                    List<String> triggerCharactersOut = new ArrayList<>();
                    for (String triggerCharactersIn_ : triggerCharactersIn) {
                        triggerCharactersOut.add(triggerCharactersIn_);
                    }
        
                this.triggerCharacters = triggerCharactersOut;
            }
            this.resolveProvider = origin.getResolveProvider();
        }

        public CompletionOptionsDTO withTriggerCharacters(List<String> v) {
            // Like the setter, this keeps the caller's list by reference. It returns this so calls
            // can be chained.
            this.triggerCharacters = v;
            return this;
        }

        public CompletionOptionsDTO withResolveProvider(Boolean v) {
            this.resolveProvider = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class DiagnosticDTOImpl implements DiagnosticDTO, JsonSerializable {

        protected DiagnosticSeverity  severity;
        protected RangeDTO  range;
        protected String  source;
        protected String  message;
        protected String  code;

        public static DiagnosticDTOImpl make() {
            return new DiagnosticDTOImpl();
        }

        public DiagnosticDTOImpl() {
        }

        @Override
        public DiagnosticSeverity getSeverity() {
            return this.severity;
        }

        @Override
        public void setSeverity(DiagnosticSeverity v) {
            this.severity = v;
        }

        @Override
        public RangeDTO getRange() {
            return this.range;
        }

        @Override
        public void setRange(RangeDTO v) {
            this.range = v;
        }

        @Override
        public String getSource() {
            return this.source;
        }

        @Override
        public void setSource(String v) {
            this.source = v;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        @Override
        public void setMessage(String v) {
            this.message = v;
        }

        @Override
        public String getCode() {
            return this.code;
        }

        @Override
        public void setCode(String v) {
            this.code = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DiagnosticDTOImpl))
                return false;
            DiagnosticDTOImpl other = (DiagnosticDTOImpl)o;
            if (this.severity != null) {
                if (!this.severity.equals(other.severity)) {
                    return false;
                }
            } else if (other.severity != null) {
                return false;
            }
            if (this.range != null) {
                if (!this.range.equals(other.range)) {
                    return false;
                }
            } else if (other.range != null) {
                return false;
            }
            if (this.source != null) {
                if (!this.source.equals(other.source)) {
                    return false;
                }
            } else if (other.source != null) {
                return false;
            }
            if (this.message != null) {
                if (!this.message.equals(other.message)) {
                    return false;
                }
            } else if (other.message != null) {
                return false;
            }
            if (this.code != null) {
                if (!this.code.equals(other.code)) {
                    return false;
                }
            } else if (other.code != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash*31 + (this.severity != null ? this.severity.hashCode() : 0);
            hash = hash*31 + (this.range != null ? this.range.hashCode() : 0);
            hash = hash*31 + (this.source != null ? this.source.hashCode() : 0);
            hash = hash*31 + (this.message != null ? this.message.hashCode() : 0);
            hash = hash*31 + (this.code != null ? this.code.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Severity is written by its enum constant name. A null severity is written as JSON
            // null.
            result.add("severity", this.severity == null ? JsonNull.INSTANCE : new JsonPrimitive(this.severity.name()));
            // range must be a RangeDTOImpl here. Any other RangeDTO implementation fails with
            // ClassCastException when serialized.
            result.add("range", this.range == null ? JsonNull.INSTANCE : ((RangeDTOImpl)this.range).toJsonElementInt(copyJsons));
            result.add("source", this.source == null ? JsonNull.INSTANCE : new JsonPrimitive(this.source));
            result.add("message", this.message == null ? JsonNull.INSTANCE : new JsonPrimitive(this.message));
            result.add("code", this.code == null ? JsonNull.INSTANCE : new JsonPrimitive(this.code));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }


        public static DiagnosticDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DiagnosticDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) return null;

            DiagnosticDTOImpl dto = new DiagnosticDTOImpl();
            
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("severity")) {
                JsonElement severityIn = json.get("severity");
                DiagnosticSeverity severityOut = (DiagnosticSeverity)gson.fromJson(severityIn, DiagnosticSeverity.class);
                dto.setSeverity(severityOut);
            }
            if (json.has("range")) {
                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }
            if (json.has("source")) {
                JsonElement sourceIn = json.get("source");
                String sourceOut = (String)gson.fromJson(sourceIn, String.class);
                dto.setSource(sourceOut);
            }
            if (json.has("message")) {
                JsonElement messageIn = json.get("message");
                String messageOut = (String)gson.fromJson(messageIn, String.class);
                dto.setMessage(messageOut);
            }
            if (json.has("code")) {
                JsonElement codeIn = json.get("code");
                String codeOut = (String)gson.fromJson(codeIn, String.class);
                dto.setCode(codeOut);
            }
            return dto;
        }

        public static DiagnosticDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public DiagnosticDTOImpl(DiagnosticDTO origin) {
            this.severity = origin.getSeverity();
                RangeDTO rangeIn = origin.getRange();
                // range is deep-copied through RangeDTOImpl's copy constructor. The other fields
                // are strings and an enum, so sharing them is enough.
                this.range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);
            this.source = origin.getSource();
            this.message = origin.getMessage();
            this.code = origin.getCode();
        }

        public DiagnosticDTO withSeverity(DiagnosticSeverity v) {
            this.severity = v;
            return this;
        }

        public DiagnosticDTO withRange(RangeDTO v) {
            // The given range is kept by reference, not copied. Serialisation later requires it to
            // be a RangeDTOImpl.
            this.range = v;
            return this;
        }

        public DiagnosticDTO withSource(String v) {
            this.source = v;
            return this;
        }

        public DiagnosticDTO withMessage(String v) {
            this.message = v;
            return this;
        }

        public DiagnosticDTO withCode(String v) {
            this.code = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class DidChangeConfigurationParamsDTOImpl implements DidChangeConfigurationParamsDTO, JsonSerializable {

        protected Object  settings;

        public static DidChangeConfigurationParamsDTOImpl make() {
            return new DidChangeConfigurationParamsDTOImpl();
        }

        public DidChangeConfigurationParamsDTOImpl() {
        }

        @Override
        public Object getSettings() {
            return this.settings;
        }

        @Override
        public void setSettings(Object v) {
            this.settings = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DidChangeConfigurationParamsDTOImpl))
                return false;
            DidChangeConfigurationParamsDTOImpl other = (DidChangeConfigurationParamsDTOImpl)o;
            if (this.settings != null) {
                if (!this.settings.equals(other.settings)) {
                    return false;
                }
            } else if (other.settings != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash*31 + (this.settings != null ? this.settings.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // settings is written only when it holds a JsonElement; any other Object, such as a
            // map or a string, goes out as JSON null. With copyJsons the element is re-parsed from
            // its string form so the result shares no nodes with this DTO. Without copyJsons the
            // stored element itself is placed in the tree.
            result.add("settings", this.settings == null || !(this.settings instanceof JsonElement) ? JsonNull.INSTANCE : copyJsons ? (this.settings == null ? null : new JsonParser().parse(this.settings.toString())) : (JsonElement)this.settings);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }


        public static DidChangeConfigurationParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DidChangeConfigurationParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) return null;

            DidChangeConfigurationParamsDTOImpl dto = new DidChangeConfigurationParamsDTOImpl();
            
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("settings")) {
                JsonElement settingsIn = json.get("settings");
                // With copyJsons the incoming subtree is cloned by re-parsing, so later edits to
                // the caller's tree do not reach this DTO. Without it the same element is shared.
                JsonElement settingsOut = copyJsons ? (settingsIn == null ? null : new JsonParser().parse(settingsIn.toString())) : settingsIn;
                dto.setSettings(settingsOut);
            }
            return dto;
        }

        public static DidChangeConfigurationParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public DidChangeConfigurationParamsDTOImpl(DidChangeConfigurationParamsDTO origin) {
            // The copy always re-parses origin's settings from toString(), so afterwards settings
            // is a JsonElement, whatever type origin held. This only works when that string form
            // is valid JSON.
            this.settings = (origin.getSettings() == null ? null : new JsonParser().parse(origin.getSettings().toString()));
        }

        public DidChangeConfigurationParamsDTO withSettings(Object v) {
            this.settings = v;
            return this;
        }
    }

/*
 * Server-side implementations of the language-server parameter DTOs. Each class builds a Gson tree
 * with toJsonElement and reads one back with fromJsonElement, and all of them share the single
 * Gson instance below.
 */
  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO
   */
  @DTOImpl("server")
  public static class DidChangeTextDocumentParamsDTOImpl
          implements DidChangeTextDocumentParamsDTO, JsonSerializable {

    protected List<TextDocumentContentChangeEventDTO> contentChanges;
    protected VersionedTextDocumentIdentifierDTO textDocument;
    protected String uri;

    public static DidChangeTextDocumentParamsDTOImpl make() {
      return new DidChangeTextDocumentParamsDTOImpl();
    }

    public DidChangeTextDocumentParamsDTOImpl() {}

    @Override
    public List<TextDocumentContentChangeEventDTO> getContentChanges() {
      // Never returns null, because an unset list is created first.
      ensureContentChanges();
      return new JsonArrayImpl<>(contentChanges);
    }

    @Override
    public void setContentChanges(List<TextDocumentContentChangeEventDTO> v) {
      // Stores the caller's list itself, not a copy. A later addContentChanges or
      // clearContentChanges changes that same list, and a null argument is turned into an empty
      // list on next access.
      contentChanges = v;
    }

    public void addContentChanges(TextDocumentContentChangeEventDTO v) {
      ensureContentChanges();
      contentChanges.add(v);
    }

    public void clearContentChanges() {
      ensureContentChanges();
      contentChanges.clear();
    }

    /** Lazy initializer for contentChanges. */
    protected void ensureContentChanges() {
      if (contentChanges == null) {
        contentChanges = new ArrayList<>();
      }
    }

    @Override
    public VersionedTextDocumentIdentifierDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(VersionedTextDocumentIdentifierDTO v) {
      textDocument = v;
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(String v) {
      uri = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DidChangeTextDocumentParamsDTOImpl)) {
        return false;
      }
      final DidChangeTextDocumentParamsDTOImpl other = (DidChangeTextDocumentParamsDTOImpl) o;
      // Both lists are created here before the comparison, so a DTO whose list was never set
      // equals one holding an empty list. After these two calls the null branches below can no
      // longer be taken. Note that equals writes to both objects.
      ensureContentChanges();
      other.ensureContentChanges();
      if (contentChanges != null) {
        if (!contentChanges.equals(other.contentChanges)) {
          return false;
        }
      } else if (other.contentChanges != null) {
        return false;
      }
      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
        return false;
      }
      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // This matches equals, because a null list is hashed as the empty list it becomes. With
      // nothing set the result is ((7*31+1)*31+0)*31+0 = 209498, since an empty ArrayList hashes
      // to 1.
      ensureContentChanges();
      hash = hash * 31 + (contentChanges != null ? contentChanges.hashCode() : 0);
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      final JsonArray contentChangesOut = new JsonArray();
      // The output always carries "contentChanges" as an array, empty when nothing was set and
      // never JSON null.
      ensureContentChanges();
      for (TextDocumentContentChangeEventDTO contentChanges_ : contentChanges) {
        // Elements must be TextDocumentContentChangeEventDTOImpl instances or the cast throws
        // ClassCastException. Null elements stay in place as JSON null, so array positions are
        // kept.
        contentChangesOut.add(
            contentChanges_ == null
                ? JsonNull.INSTANCE
                : ((TextDocumentContentChangeEventDTOImpl) contentChanges_)
                    .toJsonElementInt(copyJsons));
      }
      result.add("contentChanges", contentChangesOut);
      result.add(
          "textDocument",
          textDocument == null
              ? JsonNull.INSTANCE
              : ((VersionedTextDocumentIdentifierDTOImpl) textDocument)
                  .toJsonElementInt(copyJsons));
      result.add("uri", uri == null ? JsonNull.INSTANCE : new JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      // The tree built here is only printed and then dropped, so it is built with copyJsons off.
      // toJsonElement hands its tree to the caller and turns copying on.
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidChangeTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidChangeTextDocumentParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      // A null or JSON-null input gives a null DTO, not an empty one.
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidChangeTextDocumentParamsDTOImpl dto = new DidChangeTextDocumentParamsDTOImpl();
      // Throws IllegalStateException when the element is not a JSON object, for example an array
      // or a bare string.
      final JsonObject json = jsonElem.getAsJsonObject();
      // A missing key leaves the field null, and an explicit JSON null stores null too. Either way
      // the getter later shows an empty list. Any other non-array value makes getAsJsonArray
      // throw.
      if (json.has("contentChanges")) {
        final JsonElement contentChangesIn = json.get("contentChanges");
        List<TextDocumentContentChangeEventDTO> contentChangesOut = null;
        if (contentChangesIn != null && !contentChangesIn.isJsonNull()) {
          contentChangesOut = new ArrayList<>();
          final Iterator<JsonElement> contentChangesInIterator =
              contentChangesIn.getAsJsonArray().iterator();
          JsonElement contentChangesIn_;
          TextDocumentContentChangeEventDTO contentChangesOut_;
          while (contentChangesInIterator.hasNext()) {
            contentChangesIn_ = contentChangesInIterator.next();
            contentChangesOut_ =
                TextDocumentContentChangeEventDTOImpl.fromJsonElement(contentChangesIn_, copyJsons);
            contentChangesOut.add(contentChangesOut_);
          }
        }
        dto.setContentChanges(contentChangesOut);
      }
      if (json.has("textDocument")) {
        final JsonElement textDocumentIn = json.get("textDocument");
        final VersionedTextDocumentIdentifierDTO textDocumentOut =
            VersionedTextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }
      if (json.has("uri")) {
        final JsonElement uriIn = json.get("uri");
        // JSON null yields a null uri.
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }
      return dto;
    }

    public static DidChangeTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // The tree parsed here is held by nothing else, so it is read with copyJsons off. Malformed
      // text makes the parser throw a JsonParseException.
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidChangeTextDocumentParamsDTOImpl(final DidChangeTextDocumentParamsDTO origin) {
      // When origin is one of these Impl classes, this list is never null because its getter
      // creates it. Each element is rebuilt as a new Impl, so later edits to the copy's elements
      // leave origin unchanged.
      final List<TextDocumentContentChangeEventDTO> contentChangesIn = origin.getContentChanges();
      if (contentChangesIn != null) {
        final List<TextDocumentContentChangeEventDTO> contentChangesOut = new ArrayList<>();
        for (TextDocumentContentChangeEventDTO contentChangesIn_ : contentChangesIn) {
          contentChangesOut.add(
              contentChangesIn_ == null
                  ? null
                  : new TextDocumentContentChangeEventDTOImpl(contentChangesIn_));
        }
        contentChanges = contentChangesOut;
      }
      final VersionedTextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
      textDocument =
          textDocumentIn == null ? null : new VersionedTextDocumentIdentifierDTOImpl(textDocumentIn);
      uri = origin.getUri();
    }

    public DidChangeTextDocumentParamsDTO withContentChanges(
        List<TextDocumentContentChangeEventDTO> v) {
      // Like setContentChanges, this keeps the caller's list itself and returns this for chaining.
      contentChanges = v;
      return this;
    }

    public DidChangeTextDocumentParamsDTO withTextDocument(VersionedTextDocumentIdentifierDTO v) {
      textDocument = v;
      return this;
    }

    public DidChangeTextDocumentParamsDTO withUri(String v) {
      uri = v;
      return this;
    }
  }

  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO
   */
  @DTOImpl("server")
  public static class DidChangeWatchedFilesParamsDTOImpl
          implements DidChangeWatchedFilesParamsDTO, JsonSerializable {

    protected List<FileEventDTO> changes;

    public static DidChangeWatchedFilesParamsDTOImpl make() {
      return new DidChangeWatchedFilesParamsDTOImpl();
    }

    public DidChangeWatchedFilesParamsDTOImpl() {}

    @Override
    public List<FileEventDTO> getChanges() {
      ensureChanges();
      return new JsonArrayImpl<>(changes);
    }

    @Override
    public void setChanges(List<FileEventDTO> v) {
      changes = v;
    }

    public void addChanges(FileEventDTO v) {
      ensureChanges();
      changes.add(v);
    }

    public void clearChanges() {
      ensureChanges();
      changes.clear();
    }

    /** Lazy initializer for changes. */
    protected void ensureChanges() {
      if (changes == null) {
        changes = new ArrayList<>();
      }
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DidChangeWatchedFilesParamsDTOImpl)) {
        return false;
      }
      final DidChangeWatchedFilesParamsDTOImpl other = (DidChangeWatchedFilesParamsDTOImpl) o;
      // As in the class above, an unset list and an empty list compare equal. Both objects get a
      // list as a side effect.
      ensureChanges();
      other.ensureChanges();
      if (changes != null) {
        if (!changes.equals(other.changes)) {
          return false;
        }
      } else if (other.changes != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With no changes set, the hash is 7*31+1 = 218.
      ensureChanges();
      hash = hash * 31 + (changes != null ? changes.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      final JsonArray changesOut = new JsonArray();
      ensureChanges();
      // Elements must be FileEventDTOImpl instances or the cast throws. Null elements are written
      // as JSON null.
      for (FileEventDTO changes_ : changes) {
        changesOut.add(
            changes_ == null
                ? JsonNull.INSTANCE
                : ((FileEventDTOImpl) changes_).toJsonElementInt(copyJsons));
      }
      result.add("changes", changesOut);
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidChangeWatchedFilesParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidChangeWatchedFilesParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidChangeWatchedFilesParamsDTOImpl dto = new DidChangeWatchedFilesParamsDTOImpl();
      final JsonObject json = jsonElem.getAsJsonObject();
      // A missing key or JSON null leaves changes null, which reads back as an empty list. A
      // non-array value throws.
      if (json.has("changes")) {
        final JsonElement changesIn = json.get("changes");
        List<FileEventDTO> changesOut = null;
        if (changesIn != null && !changesIn.isJsonNull()) {
          changesOut = new ArrayList<>();
          final Iterator<JsonElement> changesInIterator = changesIn.getAsJsonArray().iterator();
          JsonElement changesIn_;
          FileEventDTO changesOut_;
          while (changesInIterator.hasNext()) {
            changesIn_ = changesInIterator.next();
            changesOut_ = FileEventDTOImpl.fromJsonElement(changesIn_, copyJsons);
            changesOut.add(changesOut_);
          }
        }
        dto.setChanges(changesOut);
      }
      return dto;
    }

    public static DidChangeWatchedFilesParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidChangeWatchedFilesParamsDTOImpl(final DidChangeWatchedFilesParamsDTO origin) {
      // Null elements are copied as null. All others become new FileEventDTOImpl objects, so the
      // copy does not share element objects with origin.
      final List<FileEventDTO> changesIn = origin.getChanges();
      if (changesIn != null) {
        final List<FileEventDTO> changesOut = new ArrayList<>();
        for (FileEventDTO changesIn_ : changesIn) {
          changesOut.add(changesIn_ == null ? null : new FileEventDTOImpl(changesIn_));
        }
        changes = changesOut;
      }
    }

    public DidChangeWatchedFilesParamsDTO withChanges(List<FileEventDTO> v) {
      // Keeps the caller's list itself, so later addChanges calls also change it.
      changes = v;
      return this;
    }
  }

  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO
   */
  @DTOImpl("server")
  public static class DidCloseTextDocumentParamsDTOImpl
          implements DidCloseTextDocumentParamsDTO, JsonSerializable {

    protected TextDocumentIdentifierDTO textDocument;

    public static DidCloseTextDocumentParamsDTOImpl make() {
      return new DidCloseTextDocumentParamsDTOImpl();
    }

    public DidCloseTextDocumentParamsDTOImpl() {}

    @Override
    public TextDocumentIdentifierDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(TextDocumentIdentifierDTO v) {
      textDocument = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DidCloseTextDocumentParamsDTOImpl)) {
        return false;
      }
      final DidCloseTextDocumentParamsDTOImpl other = (DidCloseTextDocumentParamsDTOImpl) o;
      // This class has no lazily created field, so a null textDocument equals only another null.
      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // A null textDocument gives 7*31 = 217.
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      // Unlike the list fields above, a null textDocument is written as an explicit JSON null.
      result.add(
          "textDocument",
          textDocument == null
              ? JsonNull.INSTANCE
              : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidCloseTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidCloseTextDocumentParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidCloseTextDocumentParamsDTOImpl dto = new DidCloseTextDocumentParamsDTOImpl();
      final JsonObject json = jsonElem.getAsJsonObject();
      // An absent key and an explicit JSON null both leave textDocument null.
      if (json.has("textDocument")) {
        final JsonElement textDocumentIn = json.get("textDocument");
        final TextDocumentIdentifierDTO textDocumentOut =
            TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }
      return dto;
    }

    public static DidCloseTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidCloseTextDocumentParamsDTOImpl(final DidCloseTextDocumentParamsDTO origin) {
      final TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
      // The nested identifier is rebuilt, so the copy does not share it with origin.
      textDocument =
          textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
    }

    public DidCloseTextDocumentParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
      textDocument = v;
      return this;
    }
  }

  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO
   */
  @DTOImpl("server")
  public static class DidOpenTextDocumentParamsDTOImpl
          implements DidOpenTextDocumentParamsDTO, JsonSerializable {

    protected String text;
    protected TextDocumentItemDTO textDocument;
    protected String uri;

    public static DidOpenTextDocumentParamsDTOImpl make() {
      return new DidOpenTextDocumentParamsDTOImpl();
    }

    public DidOpenTextDocumentParamsDTOImpl() {}

    @Override
    public String getText() {
      return text;
    }

    @Override
    public void setText(String v) {
      text = v;
    }

    @Override
    public TextDocumentItemDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(TextDocumentItemDTO v) {
      textDocument = v;
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(String v) {
      uri = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DidOpenTextDocumentParamsDTOImpl)) {
        return false;
      }
      final DidOpenTextDocumentParamsDTOImpl other = (DidOpenTextDocumentParamsDTOImpl) o;
      if (text != null) {
        if (!text.equals(other.text)) {
          return false;
        }
      } else if (other.text != null) {
        return false;
      }
      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
        return false;
      }
      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (text != null ? text.hashCode() : 0);
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      // Null fields are written as JSON null, so all three keys are always present in the output.
      result.add("text", text == null ? JsonNull.INSTANCE : new JsonPrimitive(text));
      result.add(
          "textDocument",
          textDocument == null
              ? JsonNull.INSTANCE
              : ((TextDocumentItemDTOImpl) textDocument).toJsonElementInt(copyJsons));
      result.add("uri", uri == null ? JsonNull.INSTANCE : new JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidOpenTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidOpenTextDocumentParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidOpenTextDocumentParamsDTOImpl dto = new DidOpenTextDocumentParamsDTOImpl();
      final JsonObject json = jsonElem.getAsJsonObject();
      // Keys absent from the JSON leave their fields null, the same result as an explicit JSON
      // null.
      if (json.has("text")) {
        final JsonElement textIn = json.get("text");
        final String textOut = gson.fromJson(textIn, String.class);
        dto.setText(textOut);
      }
      if (json.has("textDocument")) {
        final JsonElement textDocumentIn = json.get("textDocument");
        final TextDocumentItemDTO textDocumentOut =
            TextDocumentItemDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }
      if (json.has("uri")) {
        final JsonElement uriIn = json.get("uri");
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }
      return dto;
    }

    public static DidOpenTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidOpenTextDocumentParamsDTOImpl(final DidOpenTextDocumentParamsDTO origin) {
      // Strings are immutable and are taken over directly. Only textDocument is rebuilt as a new
      // object.
      text = origin.getText();
      final TextDocumentItemDTO textDocumentIn = origin.getTextDocument();
      textDocument = textDocumentIn == null ? null : new TextDocumentItemDTOImpl(textDocumentIn);
      uri = origin.getUri();
    }

    public DidOpenTextDocumentParamsDTO withText(String v) {
      text = v;
      return this;
    }

    public DidOpenTextDocumentParamsDTO withTextDocument(TextDocumentItemDTO v) {
      textDocument = v;
      return this;
    }

    public DidOpenTextDocumentParamsDTO withUri(String v) {
      uri = v;
      return this;
    }
  }

/*
 * Holds the server-side JSON implementations of the language server DTO interfaces.
 */
    @DTOImpl(value = "server")
    public static class DidSaveTextDocumentParamsDTOImpl implements DidSaveTextDocumentParamsDTO, JsonSerializable {

        protected TextDocumentIdentifierDTO textDocument;

        public static DidSaveTextDocumentParamsDTOImpl make() {
            return new DidSaveTextDocumentParamsDTOImpl();
        }

        public DidSaveTextDocumentParamsDTOImpl() {
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
        }

        @Override
        public boolean equals(Object o) {
            // Only this implementation class can be equal. Another DidSaveTextDocumentParamsDTO
            // implementation with the same field is never equal to this one.
            if (!(o instanceof DidSaveTextDocumentParamsDTOImpl)) {
                return false;
            }
            DidSaveTextDocumentParamsDTOImpl other = (DidSaveTextDocumentParamsDTOImpl)o;

            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // With textDocument null this gives 31 * 7 + 0 = 217. Equal objects hash equally
            // because both use the same null-safe field.
            hash = 31 * hash + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * copyJsons is only passed on to nested DTOs. toJsonElement passes true, while toJson
         * passes false because the tree is serialized at once and then dropped.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();

            // A nested value must be a TextDocumentIdentifierDTOImpl, or the cast throws
            // ClassCastException. A null field is written as explicit JSON null rather than
            // omitted.
            result.add("textDocument", (textDocument == null) ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl)textDocument).toJsonElementInt(copyJsons));

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DidSaveTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DidSaveTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            DidSaveTextDocumentParamsDTOImpl dto = new DidSaveTextDocumentParamsDTOImpl();
            // A non-object element such as an array or primitive makes getAsJsonObject throw
            // IllegalStateException.
            JsonObject json = jsonElem.getAsJsonObject();

            // An absent key leaves the field null, so a missing key and an explicit null both end
            // up as a null field.
            if (json.has("textDocument")) {
                JsonElement textDocumentIn = json.get("textDocument");
                TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            return dto;
        }

        public static DidSaveTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // The parsed tree belongs only to this call, so nested parsing runs with copyJsons set
            // to false.
            return fromJsonElement((new JsonParser()).parse(jsonString), false);
        }

        /**
         * Copy constructor: nested DTOs are rebuilt as new impl objects, so later changes to
         * origin's nested values do not reach this copy. A null origin throws
         * NullPointerException.
         */
        public DidSaveTextDocumentParamsDTOImpl(DidSaveTextDocumentParamsDTO origin) {
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            textDocument = (textDocumentIn == null) ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        /**
         * Stores the reference without copying and returns this for chaining.
         */
        public DidSaveTextDocumentParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }

    @DTOImpl(value = "server")
    public static class DocumentFormattingParamsDTOImpl implements DocumentFormattingParamsDTO, JsonSerializable {

        protected FormattingOptionsDTO options;
        protected TextDocumentIdentifierDTO textDocument;

        public static DocumentFormattingParamsDTOImpl make() {
            return new DocumentFormattingParamsDTOImpl();
        }

        public DocumentFormattingParamsDTOImpl() {
        }

        @Override
        public FormattingOptionsDTO getOptions() {
            return options;
        }

        @Override
        public void setOptions(FormattingOptionsDTO v) {
            this.options = v;
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DocumentFormattingParamsDTOImpl)) {
                return false;
            }
            DocumentFormattingParamsDTOImpl other = (DocumentFormattingParamsDTOImpl)o;

            if (options != null) {
                if (!options.equals(other.options)) {
                    return false;
                }
            } else if (other.options != null) {
                return false;
            }

            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order. With both null: (31 * 7 + 0) * 31 + 0 =
            // 6727.
            int hash = 7;
            hash = 31 * hash + (options != null ? options.hashCode() : 0);
            hash = 31 * hash + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();

            result.add("options", (options == null) ? JsonNull.INSTANCE : ((FormattingOptionsDTOImpl)options).toJsonElementInt(copyJsons));

            result.add("textDocument", (textDocument == null) ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl)textDocument).toJsonElementInt(copyJsons));

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DocumentFormattingParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DocumentFormattingParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            DocumentFormattingParamsDTOImpl dto = new DocumentFormattingParamsDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("options")) {
                JsonElement optionsIn = json.get("options");
                FormattingOptionsDTO optionsOut = FormattingOptionsDTOImpl.fromJsonElement(optionsIn, copyJsons);
                dto.setOptions(optionsOut);
            }

            if (json.has("textDocument")) {
                JsonElement textDocumentIn = json.get("textDocument");
                TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            return dto;
        }

        public static DocumentFormattingParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement((new JsonParser()).parse(jsonString), false);
        }

        /**
         * Both nested values are rebuilt as fresh impls. A null nested value stays null.
         */
        public DocumentFormattingParamsDTOImpl(DocumentFormattingParamsDTO origin) {
            FormattingOptionsDTO optionsIn = origin.getOptions();
            options = (optionsIn == null) ? null : new FormattingOptionsDTOImpl(optionsIn);
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            textDocument = (textDocumentIn == null) ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        public DocumentFormattingParamsDTO withOptions(FormattingOptionsDTO v) {
            this.options = v;
            return this;
        }

        public DocumentFormattingParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }

    @DTOImpl(value = "server")
    public static class DocumentHighlightDTOImpl implements DocumentHighlightDTO, JsonSerializable {

        protected RangeDTO range;
        protected DocumentHighlightKind kind;

        public static DocumentHighlightDTOImpl make() {
            return new DocumentHighlightDTOImpl();
        }

        public DocumentHighlightDTOImpl() {
        }

        @Override
        public RangeDTO getRange() {
            return range;
        }

        @Override
        public void setRange(RangeDTO v) {
            this.range = v;
        }

        @Override
        public DocumentHighlightKind getKind() {
            return kind;
        }

        @Override
        public void setKind(DocumentHighlightKind v) {
            this.kind = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DocumentHighlightDTOImpl)) {
                return false;
            }
            DocumentHighlightDTOImpl other = (DocumentHighlightDTOImpl)o;

            if (range != null) {
                if (!range.equals(other.range)) {
                    return false;
                }
            } else if (other.range != null) {
                return false;
            }

            if (kind != null) {
                if (!kind.equals(other.kind)) {
                    return false;
                }
            } else if (other.kind != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (range != null ? range.hashCode() : 0);
            hash = 31 * hash + (kind != null ? kind.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();

            result.add("range", (range == null) ? JsonNull.INSTANCE : ((RangeDTOImpl)range).toJsonElementInt(copyJsons));

            // The enum is written by its constant name, for example "Read". It is read back
            // through Gson, so both sides must agree on the constant names.
            result.add("kind", (kind == null) ? JsonNull.INSTANCE : new JsonPrimitive(kind.name()));

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DocumentHighlightDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DocumentHighlightDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            DocumentHighlightDTOImpl dto = new DocumentHighlightDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("range")) {
                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("kind")) {
                JsonElement kindIn = json.get("kind");
                // Gson maps the string back to the enum by name. An unrecognized name or JSON null
                // gives a null kind, not an exception.
                DocumentHighlightKind kindOut = gson.fromJson(kindIn, DocumentHighlightKind.class);
                dto.setKind(kindOut);
            }

            return dto;
        }

        public static DocumentHighlightDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement((new JsonParser()).parse(jsonString), false);
        }

        public DocumentHighlightDTOImpl(DocumentHighlightDTO origin) {
            RangeDTO rangeIn = origin.getRange();
            // The range is rebuilt as a new RangeDTOImpl, so the copy does not share it with
            // origin.
            range = (rangeIn == null) ? null : new RangeDTOImpl(rangeIn);
            // The enum constant is shared, not copied, since enum constants are singletons.
            kind = origin.getKind();
        }

        public DocumentHighlightDTO withRange(RangeDTO v) {
            this.range = v;
            return this;
        }

        public DocumentHighlightDTO withKind(DocumentHighlightKind v) {
            this.kind = v;
            return this;
        }
    }

    @DTOImpl(value = "server")
    public static class DocumentOnTypeFormattingOptionsDTOImpl implements DocumentOnTypeFormattingOptionsDTO , JsonSerializable {

        protected List<String> moreTriggerCharacter;
        protected String firstTriggerCharacter;

        public static DocumentOnTypeFormattingOptionsDTOImpl make() {
            return new DocumentOnTypeFormattingOptionsDTOImpl();
        }

        public DocumentOnTypeFormattingOptionsDTOImpl() {
        }

        @Override
        public List<String> getMoreTriggerCharacter() {
            // Never returns null: a missing list is created first. The result is a JsonArrayImpl
            // built over the stored list rather than the raw field.
            ensureMoreTriggerCharacter();
            return new JsonArrayImpl<String>(moreTriggerCharacter);
        }

        @Override
        public void setMoreTriggerCharacter(List<String> v) {
            // The given list is stored as is, and null is allowed. Later add and clear calls act
            // on the caller's list, so an unmodifiable list makes them throw
            // UnsupportedOperationException.
            moreTriggerCharacter = v;
        }

        public void addMoreTriggerCharacter(String v) {
            ensureMoreTriggerCharacter();
            moreTriggerCharacter.add(v);
        }

        public void clearMoreTriggerCharacter() {
            ensureMoreTriggerCharacter();
            moreTriggerCharacter.clear();
        }

        protected void ensureMoreTriggerCharacter() {
            if (moreTriggerCharacter == null) {
                moreTriggerCharacter = new ArrayList<String>();
            }
        }

        @Override
        public String getFirstTriggerCharacter() {
            return firstTriggerCharacter;
        }

        @Override
        public void setFirstTriggerCharacter(String v) {
            this.firstTriggerCharacter = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DocumentOnTypeFormattingOptionsDTOImpl)) {
                return false;
            }
            DocumentOnTypeFormattingOptionsDTOImpl other = (DocumentOnTypeFormattingOptionsDTOImpl)o;

            // Both lists are created if null before comparing, so a null list and an empty list
            // are equal. This also mutates the other object's field.
            ensureMoreTriggerCharacter();
            other.ensureMoreTriggerCharacter();
            if (moreTriggerCharacter != null) {
                if (!moreTriggerCharacter.equals(other.moreTriggerCharacter)) {
                    return false;
                }
            } else if (other.moreTriggerCharacter != null) {
                return false;
            }

            if (firstTriggerCharacter != null) {
                if (!firstTriggerCharacter.equals(other.firstTriggerCharacter)) {
                    return false;
                }
            } else if (other.firstTriggerCharacter != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Lazily creating the list here keeps hashCode consistent with equals, which also
            // treats null and empty as the same value.
            ensureMoreTriggerCharacter();
            hash = 31 * hash + (moreTriggerCharacter != null ? moreTriggerCharacter.hashCode() : 0);
            hash = 31 * hash + (firstTriggerCharacter != null ? firstTriggerCharacter.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();

            // An unset list is written as an empty JSON array, never as JSON null, so a null list
            // does not survive a round trip through toJson.
            JsonArray moreTriggerCharacterOut = new JsonArray();
            ensureMoreTriggerCharacter();
            for (String moreTriggerCharacter_ : moreTriggerCharacter) {
                // Null entries are kept as JSON null, so the array length always matches the list
                // size.
                moreTriggerCharacterOut.add((moreTriggerCharacter_ == null) ? JsonNull.INSTANCE : new JsonPrimitive(moreTriggerCharacter_));
            }
            result.add("moreTriggerCharacter", moreTriggerCharacterOut);

            result.add("firstTriggerCharacter", (firstTriggerCharacter == null) ? JsonNull.INSTANCE : new JsonPrimitive(firstTriggerCharacter));

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DocumentOnTypeFormattingOptionsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DocumentOnTypeFormattingOptionsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            DocumentOnTypeFormattingOptionsDTOImpl dto = new DocumentOnTypeFormattingOptionsDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("moreTriggerCharacter")) {
                JsonElement moreTriggerCharacterIn = json.get("moreTriggerCharacter");
                List<String> moreTriggerCharacterOut = null;
                // An explicit JSON null stores a null list; the next getter, add, clear, equals or
                // hashCode call turns it into an empty list. Any other non-array value makes
                // getAsJsonArray throw IllegalStateException.
                if ((moreTriggerCharacterIn != null) && !moreTriggerCharacterIn.isJsonNull()) {
                    moreTriggerCharacterOut = new ArrayList<String>();
                    for (Iterator<JsonElement> moreTriggerCharacterInIterator = moreTriggerCharacterIn.getAsJsonArray().iterator(); moreTriggerCharacterInIterator.hasNext();) {
                        JsonElement moreTriggerCharacterIn_ = moreTriggerCharacterInIterator.next();
                        // Each entry goes through Gson, so a JSON null entry becomes a null string
                        // in the list.
                        String moreTriggerCharacterOut_ = gson.fromJson(moreTriggerCharacterIn_, String.class);
                        moreTriggerCharacterOut.add(moreTriggerCharacterOut_);
                    }
                }
                dto.setMoreTriggerCharacter(moreTriggerCharacterOut);
            }

            if (json.has("firstTriggerCharacter")) {
                JsonElement firstTriggerCharacterIn = json.get("firstTriggerCharacter");
                String firstTriggerCharacterOut = gson.fromJson(firstTriggerCharacterIn, String.class);
                dto.setFirstTriggerCharacter(firstTriggerCharacterOut);
            }

            return dto;
        }

        public static DocumentOnTypeFormattingOptionsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement((new JsonParser()).parse(jsonString), false);
        }

        /**
         * Copies the entries into a new ArrayList so the two objects do not share one list. A null
         * list from origin leaves this field null until first access.
         */
        public DocumentOnTypeFormattingOptionsDTOImpl(DocumentOnTypeFormattingOptionsDTO origin) {
            List<String> moreTriggerCharacterIn = origin.getMoreTriggerCharacter();
            if (moreTriggerCharacterIn != null) {
                List<String> moreTriggerCharacterOut = new ArrayList<String>();
                for (String moreTriggerCharacterIn_ : moreTriggerCharacterIn) {
                    moreTriggerCharacterOut.add(moreTriggerCharacterIn_);
                }
                moreTriggerCharacter = moreTriggerCharacterOut;
            }
            firstTriggerCharacter = origin.getFirstTriggerCharacter();
        }

        /**
         * Stores the list reference without copying. Null is accepted and later replaced by an
         * empty list on access.
         */
        public DocumentOnTypeFormattingOptionsDTO withMoreTriggerCharacter(List<String> v) {
            this.moreTriggerCharacter = v;
            return this;
        }

        public DocumentOnTypeFormattingOptionsDTO withFirstTriggerCharacter(String v) {
            this.firstTriggerCharacter = v;
            return this;
        }
    }

/*
 * Server-side implementations of the language server DTO interfaces. Each class holds mutable
 * fields with setters and fluent with* methods. Each also has a copy constructor and converts to
 * and from Gson trees and JSON strings.
 */
    @DTOImpl(value = "server")
    public static class DocumentOnTypeFormattingParamsDTOImpl implements DocumentOnTypeFormattingParamsDTO, JsonSerializable {
        /**
         * Same as the no-arg constructor; every field starts null.
         */
        public static DocumentOnTypeFormattingParamsDTOImpl make() {
            return new DocumentOnTypeFormattingParamsDTOImpl();
        }

        protected String ch;
        protected PositionDTO position;
        protected FormattingOptionsDTO options;
        protected TextDocumentIdentifierDTO textDocument;

        public DocumentOnTypeFormattingParamsDTOImpl() {
        }

        @Override
        public String getCh() {
            return ch;
        }

        @Override
        public void setCh(String v) {
            this.ch = v;
        }

        @Override
        public PositionDTO getPosition() {
            return position;
        }

        @Override
        public void setPosition(PositionDTO v) {
            this.position = v;
        }

        @Override
        public FormattingOptionsDTO getOptions() {
            return options;
        }

        @Override
        public void setOptions(FormattingOptionsDTO v) {
            this.options = v;
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof also rejects null, so equals(null) returns false without a separate
            // check.
            if (!(o instanceof DocumentOnTypeFormattingParamsDTOImpl)) {
                return false;
            }
            DocumentOnTypeFormattingParamsDTOImpl other = (DocumentOnTypeFormattingParamsDTOImpl) o;
            if (ch != null) {
                if (!ch.equals(other.ch)) {
                    return false;
                }
            } else if (other.ch != null) {
                return false;
            }
            if (position != null) {
                if (!position.equals(other.position)) {
                    return false;
                }
            } else if (other.position != null) {
                return false;
            }
            if (options != null) {
                if (!options.equals(other.options)) {
                    return false;
                }
            } else if (other.options != null) {
                return false;
            }
            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Fields are mixed in declaration order with multiplier 31 from seed 7, the same
            // fields equals compares. With every field null the result is 7 * 31^4 = 6464647.
            hash = hash * 31 + (ch != null ? ch.hashCode() : 0);
            hash = hash * 31 + (position != null ? position.hashCode() : 0);
            hash = hash * 31 + (options != null ? options.hashCode() : 0);
            hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // Passes copyJsons as true down to nested DTOs, whereas toJson passes false.
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("ch", ch == null ? JsonNull.INSTANCE : new JsonPrimitive(ch));
            // The nested value must be a PositionDTOImpl or a subclass of it; any other
            // PositionDTO implementation throws ClassCastException here. The same rule holds for
            // options and textDocument below. Values built by fromJsonElement or by the copy
            // constructor always meet it.
            result.add("position", position == null ? JsonNull.INSTANCE : ((PositionDTOImpl) position).toJsonElementInt(copyJsons));
            result.add("options", options == null ? JsonNull.INSTANCE : ((FormattingOptionsDTOImpl) options).toJsonElementInt(copyJsons));
            result.add("textDocument", textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
            return result;
        }

        public String toJson() {
            // This Gson was not built with serializeNulls, so JsonNull members are dropped when
            // writing. Null fields are therefore left out of this string, while toJsonElement
            // keeps them as explicit nulls. fromJsonElement treats an absent key and a null value
            // alike, so both forms read back to the same object.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            // The text is the full JSON form, with null fields left out.
            return toJson();
        }

        public static DocumentOnTypeFormattingParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        /**
         * copyJsons is only handed on to nested DTOs; no field of this class reads it directly.
         */
        public static DocumentOnTypeFormattingParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // A Java null and a JSON null both map to null. This is how a nested field written as
            // null by toJsonElementInt reads back as null.
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            DocumentOnTypeFormattingParamsDTOImpl dto = new DocumentOnTypeFormattingParamsDTOImpl();

            // Throws IllegalStateException when the element is an array or a primitive rather than
            // an object.
            JsonObject json = jsonElem.getAsJsonObject();

            // An absent key leaves the field null. A key holding JSON null also gives null, since
            // Gson returns null for a JsonNull element. An object or array under "ch" makes
            // fromJson throw JsonSyntaxException.
            if (json.has("ch")) {
                JsonElement chIn = json.get("ch");
                String chOut = gson.fromJson(chIn, String.class);
                dto.setCh(chOut);
            }

            if (json.has("position")) {
                JsonElement positionIn = json.get("position");
                PositionDTO positionOut = PositionDTOImpl.fromJsonElement(positionIn, copyJsons);
                dto.setPosition(positionOut);
            }

            if (json.has("options")) {
                JsonElement optionsIn = json.get("options");
                FormattingOptionsDTO optionsOut = FormattingOptionsDTOImpl.fromJsonElement(optionsIn, copyJsons);
                dto.setOptions(optionsOut);
            }

            if (json.has("textDocument")) {
                JsonElement textDocumentIn = json.get("textDocument");
                TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            return dto;
        }

        public static DocumentOnTypeFormattingParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }

            // Passes copyJsons as false, the same as toJson. Malformed text throws
            // JsonSyntaxException, and the JSON literal null gives null.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Nested DTOs are copied into new Impl instances. The copy therefore always passes the
         * casts in toJsonElementInt, and later changes to the origin's nested objects do not reach
         * it. ch is shared, which is fine because String is immutable. A null origin throws
         * NullPointerException.
         */
        public DocumentOnTypeFormattingParamsDTOImpl(DocumentOnTypeFormattingParamsDTO origin) {
            this.ch = origin.getCh();
            PositionDTO positionIn = origin.getPosition();
            this.position = positionIn == null ? null : new PositionDTOImpl(positionIn);
            FormattingOptionsDTO optionsIn = origin.getOptions();
            this.options = optionsIn == null ? null : new FormattingOptionsDTOImpl(optionsIn);
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            this.textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        /**
         * Changes this instance and returns it for chaining; no copy is made. The value is stored
         * as given, so the cast rule in toJsonElementInt applies to it.
         */
        public DocumentOnTypeFormattingParamsDTO withCh(String v) {
            this.ch = v;
            return this;
        }

        public DocumentOnTypeFormattingParamsDTO withPosition(PositionDTO v) {
            this.position = v;
            return this;
        }

        public DocumentOnTypeFormattingParamsDTO withOptions(FormattingOptionsDTO v) {
            this.options = v;
            return this;
        }

        public DocumentOnTypeFormattingParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }

    @DTOImpl(value = "server")
    public static class DocumentRangeFormattingParamsDTOImpl implements DocumentRangeFormattingParamsDTO, JsonSerializable {
        public static DocumentRangeFormattingParamsDTOImpl make() {
            return new DocumentRangeFormattingParamsDTOImpl();
        }

        protected RangeDTO range;
        protected FormattingOptionsDTO options;
        protected TextDocumentIdentifierDTO textDocument;

        public DocumentRangeFormattingParamsDTOImpl() {
        }

        @Override
        public RangeDTO getRange() {
            return range;
        }

        @Override
        public void setRange(RangeDTO v) {
            this.range = v;
        }

        @Override
        public FormattingOptionsDTO getOptions() {
            return options;
        }

        @Override
        public void setOptions(FormattingOptionsDTO v) {
            this.options = v;
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DocumentRangeFormattingParamsDTOImpl)) {
                return false;
            }
            DocumentRangeFormattingParamsDTOImpl other = (DocumentRangeFormattingParamsDTOImpl) o;
            if (range != null) {
                if (!range.equals(other.range)) {
                    return false;
                }
            } else if (other.range != null) {
                return false;
            }
            if (options != null) {
                if (!options.equals(other.options)) {
                    return false;
                }
            } else if (other.options != null) {
                return false;
            }
            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // With all three fields null this is 7 * 31^3 = 208537.
            hash = hash * 31 + (range != null ? range.hashCode() : 0);
            hash = hash * 31 + (options != null ? options.hashCode() : 0);
            hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Same cast rule as in the on-type class: range must be a RangeDTOImpl, options a
            // FormattingOptionsDTOImpl and textDocument a TextDocumentIdentifierDTOImpl.
            result.add("range", range == null ? JsonNull.INSTANCE : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
            result.add("options", options == null ? JsonNull.INSTANCE : ((FormattingOptionsDTOImpl) options).toJsonElementInt(copyJsons));
            result.add("textDocument", textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DocumentRangeFormattingParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DocumentRangeFormattingParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            DocumentRangeFormattingParamsDTOImpl dto = new DocumentRangeFormattingParamsDTOImpl();

            // Input that is not an object throws IllegalStateException.
            JsonObject json = jsonElem.getAsJsonObject();

            // Absent and null keys both leave the field null, so the result matches what toJson
            // dropped.
            if (json.has("range")) {
                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("options")) {
                JsonElement optionsIn = json.get("options");
                FormattingOptionsDTO optionsOut = FormattingOptionsDTOImpl.fromJsonElement(optionsIn, copyJsons);
                dto.setOptions(optionsOut);
            }

            if (json.has("textDocument")) {
                JsonElement textDocumentIn = json.get("textDocument");
                TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            return dto;
        }

        public static DocumentRangeFormattingParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }

            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Deep-copies nested DTOs into Impl instances, so the copy passes the casts in
         * toJsonElementInt. A null origin throws NullPointerException.
         */
        public DocumentRangeFormattingParamsDTOImpl(DocumentRangeFormattingParamsDTO origin) {
            RangeDTO rangeIn = origin.getRange();
            this.range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);
            FormattingOptionsDTO optionsIn = origin.getOptions();
            this.options = optionsIn == null ? null : new FormattingOptionsDTOImpl(optionsIn);
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            this.textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        /**
         * Changes and returns this instance; the value is stored as given.
         */
        public DocumentRangeFormattingParamsDTO withRange(RangeDTO v) {
            this.range = v;
            return this;
        }

        public DocumentRangeFormattingParamsDTO withOptions(FormattingOptionsDTO v) {
            this.options = v;
            return this;
        }

        public DocumentRangeFormattingParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }

    @DTOImpl(value = "server")
    public static class DocumentSymbolParamsDTOImpl implements DocumentSymbolParamsDTO, JsonSerializable {
        public static DocumentSymbolParamsDTOImpl make() {
            return new DocumentSymbolParamsDTOImpl();
        }

        protected TextDocumentIdentifierDTO textDocument;

        public DocumentSymbolParamsDTOImpl() {
        }

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DocumentSymbolParamsDTOImpl)) {
                return false;
            }
            DocumentSymbolParamsDTOImpl other = (DocumentSymbolParamsDTOImpl) o;
            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // With textDocument null this is 7 * 31 = 217.
            hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // textDocument must be a TextDocumentIdentifierDTOImpl or the cast throws
            // ClassCastException.
            result.add("textDocument", textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static DocumentSymbolParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DocumentSymbolParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            DocumentSymbolParamsDTOImpl dto = new DocumentSymbolParamsDTOImpl();

            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("textDocument")) {
                JsonElement textDocumentIn = json.get("textDocument");
                TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            return dto;
        }

        public static DocumentSymbolParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }

            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Deep-copies textDocument; a null origin throws NullPointerException.
         */
        public DocumentSymbolParamsDTOImpl(DocumentSymbolParamsDTO origin) {
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            this.textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        public DocumentSymbolParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }

    @DTOImpl(value = "server")
    public static class FileEventDTOImpl implements FileEventDTO, JsonSerializable {
        public static FileEventDTOImpl make() {
            return new FileEventDTOImpl();
        }

        protected FileChangeType type;
        protected String uri;

        public FileEventDTOImpl() {
        }

        @Override
        public FileChangeType getType() {
            return type;
        }

        @Override
        public void setType(FileChangeType v) {
            this.type = v;
        }

        @Override
        public String getUri() {
            return uri;
        }

        @Override
        public void setUri(String v) {
            this.uri = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FileEventDTOImpl)) {
                return false;
            }
            FileEventDTOImpl other = (FileEventDTOImpl) o;
            if (type != null) {
                if (!type.equals(other.type)) {
                    return false;
                }
            } else if (other.type != null) {
                return false;
            }
            if (uri != null) {
                if (!uri.equals(other.uri)) {
                    return false;
                }
            } else if (other.uri != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (type != null ? type.hashCode() : 0);
            // With both fields null this is 7 * 31 * 31 = 6727.
            hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Written as name() so that Gson's enum reading in fromJsonElement maps it back to the
            // same constant.
            result.add("type", type == null ? JsonNull.INSTANCE : new JsonPrimitive(type.name()));
            result.add("uri", uri == null ? JsonNull.INSTANCE : new JsonPrimitive(uri));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static FileEventDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static FileEventDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            FileEventDTOImpl dto = new FileEventDTOImpl();

            // Input that is not an object throws IllegalStateException.
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("type")) {
                JsonElement typeIn = json.get("type");
                // If the string matches no constant, Gson yields null rather than throwing, so the
                // type is left null.
                FileChangeType typeOut = gson.fromJson(typeIn, FileChangeType.class);
                dto.setType(typeOut);
            }

            // An object or array under "uri" makes fromJson throw JsonSyntaxException; JSON null
            // gives null.
            if (json.has("uri")) {
                JsonElement uriIn = json.get("uri");
                String uriOut = gson.fromJson(uriIn, String.class);
                dto.setUri(uriOut);
            }

            return dto;
        }

        public static FileEventDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }

            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Enum constants and Strings are immutable, so sharing them still gives an independent
         * copy.
         */
        public FileEventDTOImpl(FileEventDTO origin) {
            this.type = origin.getType();
            this.uri = origin.getUri();
        }

        public FileEventDTO withType(FileChangeType v) {
            this.type = v;
            return this;
        }

        public FileEventDTO withUri(String v) {
            this.uri = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface FormattingOptionsDTO
     */
    @DTOImpl("server")
    public static class FormattingOptionsDTOImpl implements FormattingOptionsDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static FormattingOptionsDTOImpl make() {
            return new FormattingOptionsDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public FormattingOptionsDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field insertSpaces ----

        protected boolean insertSpaces;

        @Override
        public boolean isInsertSpaces() {
            return this.insertSpaces;
        }

        @Override
        public void setInsertSpaces(boolean v) {
            this.insertSpaces = v;
        }

        // ---- field tabSize ----

        protected int tabSize;

        @Override
        public int getTabSize() {
            return this.tabSize;
        }

        @Override
        public void setTabSize(int v) {
            this.tabSize = v;
        }

        // ---- field properties ----

        protected Map<String, String> properties;

        @Override
        public Map<String, String> getProperties() {
            // Never returns null: a missing map is created before being wrapped. Puts and clears
            // go to the backing map directly, not through the wrapper.
            ensureProperties();
            return new JsonStringMapImpl(this.properties);
        }

        @Override
        public void setProperties(Map<String, String> v) {
            // Keeps the caller's map by reference, so later changes on either side are shared.
            // Passing null is allowed and is treated as empty on the next access.
            this.properties = v;
        }

        public void putProperties(String k, String v) {
            ensureProperties();
            this.properties.put(k, v);

        }

        public void clearProperties() {
            ensureProperties();
            this.properties.clear();
        }

        protected void ensureProperties() {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FormattingOptionsDTOImpl)) {
                return false;
            }
            FormattingOptionsDTOImpl other = (FormattingOptionsDTOImpl)o;

            if (this.insertSpaces != other.insertSpaces) {
                return false;
            }

            if (this.tabSize != other.tabSize) {
                return false;
            }

            // Both sides replace a null map with an empty one before comparing. An unset map and
            // an empty map are therefore equal, and equals() can change the state of both objects.
            ensureProperties();
            other.ensureProperties();
            if (this.properties != null ? !this.properties.equals(other.properties) : other.properties != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + ((Boolean)this.insertSpaces).hashCode();
            hash = 31 * hash + ((Integer)this.tabSize).hashCode();

            // The map is normalised the same way as in equals(), so objects that compare equal
            // also hash alike. For insertSpaces=true (1231), tabSize=4 and an empty map: 7 -> 1448
            // -> 44892 -> 1391652.
            ensureProperties();
            hash = 31 * hash + (this.properties != null ? this.properties.hashCode() : 0);

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonPrimitive insertSpacesOut = new JsonPrimitive(this.insertSpaces);
            result.add("insertSpaces", insertSpacesOut);

            JsonPrimitive tabSizeOut = new JsonPrimitive(this.tabSize);
            result.add("tabSize", tabSizeOut);


            // The map is always written as an object, even when never set, so an unset map comes
            // out as {} and reads back as an empty map rather than null. A null value stays
            // JsonNull here, but toJson() drops it, so that key is missing after a round trip
            // through the string form.
            JsonObject propertiesOut = new JsonObject();
            ensureProperties();
            for (Map.Entry<String,String> entry : this.properties.entrySet()) {
                JsonElement o;
                String property = entry.getValue();
                o = (property == null) ? JsonNull.INSTANCE : new JsonPrimitive(property);
                propertiesOut.add(entry.getKey(), o);
            }
            result.add("properties", propertiesOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static FormattingOptionsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return FormattingOptionsDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static FormattingOptionsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            FormattingOptionsDTOImpl dto = new FormattingOptionsDTOImpl();
            // Throws if the element is an array or primitive. Only null or JsonNull give a null
            // result.
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("insertSpaces")) {
                JsonElement insertSpacesIn = json.get("insertSpaces");
                // A non-boolean value such as an explicit null makes Gson throw here. Only an
                // absent key keeps the default false.
                boolean insertSpacesOut = insertSpacesIn.getAsBoolean();
                dto.setInsertSpaces(insertSpacesOut);
            }

            if (json.has("tabSize")) {
                JsonElement tabSizeIn = json.get("tabSize");
                // Gson throws for an explicit null or a non-numeric value. An absent key keeps the
                // default 0.
                int tabSizeOut = tabSizeIn.getAsInt();
                dto.setTabSize(tabSizeOut);
            }

            // A missing key leaves the field untouched, but an explicit "properties": null sets it
            // to null. The getter still returns an empty map in that case.
            if (json.has("properties")) {
                JsonElement propertiesIn = json.get("properties");
                Map<String,String> propertiesOut = null;

                if (propertiesIn != null && !propertiesIn.isJsonNull()) {
                    propertiesOut = new HashMap<>();
                    Set<Map.Entry<String,JsonElement>> entries = propertiesIn.getAsJsonObject().entrySet();
                    for (Map.Entry<String,JsonElement> entry : entries) {
                        JsonElement propertyIn = entry.getValue();
                        // A JSON null gives a null value in the map. A number or boolean is read
                        // as its text. A nested object or array makes Gson throw.
                        String propertyOut = gson.fromJson(propertyIn, String.class);
                        propertiesOut.put(entry.getKey(), propertyOut);
                    }
                }
                dto.setProperties(propertiesOut);
            }

            return dto;
        }

        public static FormattingOptionsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // Malformed text makes the Gson parser throw. Only a null string returns null.
            return FormattingOptionsDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public FormattingOptionsDTOImpl(FormattingOptionsDTO origin) {
            this.insertSpaces = origin.isInsertSpaces();
            this.tabSize = origin.getTabSize();

            // Copies into a new HashMap, so later edits to the origin's map do not reach this
            // object.
            Map<String,String> propertiesIn = origin.getProperties();
            // The interface getter may return null for other implementations, so a null map is
            // left unset here. String values are shared, since strings are immutable.
            if (propertiesIn != null) {
                Map<String,String> propertiesOut = new HashMap<>();
                for (Map.Entry<String,String> entry : propertiesIn.entrySet()) {
                    String propertyIn = entry.getValue();
                    String propertyOut = propertyIn;
                    propertiesOut.put(entry.getKey(), propertyOut);
                }
                this.properties = propertiesOut;
            }
        }

        // ---- Interface fluent with methods implementation ----

        public FormattingOptionsDTO withInsertSpaces(boolean v) {
            this.insertSpaces = v;
            return this;
        }

        public FormattingOptionsDTO withTabSize(int v) {
            this.tabSize = v;
            return this;
        }

        /**
         * Stores the map by reference, in the same way as setProperties().
         */
        public FormattingOptionsDTO withProperties(Map<String,String> v) {
            this.properties = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface HoverDTO
     */
    @DTOImpl("server")
    public static class HoverDTOImpl implements HoverDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static HoverDTOImpl make() {
            return new HoverDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public HoverDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field range ----

        protected RangeDTO range;

        @Override
        public RangeDTO getRange() {
            return this.range;
        }

        @Override
        public void setRange(RangeDTO v) {
            this.range = v;
        }

        // ---- field contents ----

        protected List<MarkedStringDTO> contents;

        @Override
        public List<MarkedStringDTO> getContents() {
            ensureContents();
            // Never returns null: the backing list is created first if missing.
            return new JsonArrayImpl(this.contents);
        }

        @Override
        public void setContents(List<MarkedStringDTO> v) {
            this.contents = v;
        }

        public void addContents(MarkedStringDTO v) {
            ensureContents();
            // Adds to whatever list was last set, so a list passed to setContents() or
            // withContents() is changed as well.
            this.contents.add(v);

        }

        public void clearContents() {
            ensureContents();
            this.contents.clear();
        }

        protected void ensureContents() {
            if (this.contents == null) {
                this.contents = new ArrayList<>();
            }
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof HoverDTOImpl)) {
                return false;
            }
            HoverDTOImpl other = (HoverDTOImpl)o;

            if (this.range != null ? !this.range.equals(other.range) : other.range != null) {
                return false;
            }

            // As with the other collections, an unset list and an empty list compare equal, and
            // both objects are normalised as a side effect.
            ensureContents();
            other.ensureContents();
            if (this.contents != null ? !this.contents.equals(other.contents) : other.contents != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (this.range != null ? this.range.hashCode() : 0);

            // The list is normalised before hashing to stay consistent with equals(). An empty
            // ArrayList contributes 1, so an empty hover hashes to 31 * (31 * 7 + 0) + 1 = 6728.
            ensureContents();
            hash = 31 * hash + (this.contents != null ? this.contents.hashCode() : 0);

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // A range set from outside must be a RangeDTOImpl, or this cast throws
            // ClassCastException. A null range is written as JsonNull, which toJson() omits.
            result.add("range", this.range == null ? JsonNull.INSTANCE : ((RangeDTOImpl)this.range).toJsonElementInt(copyJsons));

            JsonArray contentsOut = new JsonArray();
            ensureContents();
            for (MarkedStringDTO content : this.contents) {
                // Every non-null element must be a MarkedStringDTOImpl for the cast to succeed.
                // Null elements stay as JSON null inside the array, because arrays keep nulls even
                // in toJson().
                contentsOut.add(content == null ? JsonNull.INSTANCE : ((MarkedStringDTOImpl)content).toJsonElementInt(copyJsons));
            }
            result.add("contents", contentsOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static HoverDTOImpl fromJsonElement(JsonElement jsonElem) {
            return HoverDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static HoverDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            HoverDTOImpl dto = new HoverDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("range")) {
                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("contents")) {
                JsonElement contentsIn = json.get("contents");
                List<MarkedStringDTO> contentsOut = null;

                // Elements are converted one by one and their order is kept. A JSON null element
                // is handed to the element factory as it is.
                if (contentsIn != null && !contentsIn.isJsonNull()) {
                    contentsOut = new ArrayList<>();
                    for (JsonElement contentIn : contentsIn.getAsJsonArray()) {
                        MarkedStringDTO contentOut = MarkedStringDTOImpl.fromJsonElement(contentIn, copyJsons);
                        contentsOut.add(contentOut);
                    }
                }
                dto.setContents(contentsOut);
            }

            return dto;
        }

        public static HoverDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return HoverDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public HoverDTOImpl(HoverDTO origin) {
            RangeDTO rangeIn = origin.getRange();
            // Nested DTOs are rebuilt through their own copy constructors, so the copy shares no
            // mutable range with the origin.
            this.range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);

            List<MarkedStringDTO> contentsIn = origin.getContents();
            if (contentsIn != null) {
                List<MarkedStringDTO> contentsOut = new ArrayList<>();
                for (MarkedStringDTO contentIn : contentsIn) {
                    // Null elements are kept in place, so the copy has the same length and order
                    // as the origin.
                    contentsOut.add(contentIn == null ? null : new MarkedStringDTOImpl(contentIn));
                }

                this.contents = contentsOut;
            }
        }

        // ---- Interface fluent with methods implementation ----

        public HoverDTO withRange(RangeDTO v) {
            this.range = v;
            return this;
        }

        public HoverDTO withContents(List<MarkedStringDTO> v) {
            this.contents = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface InitializeErrorDTO
     */
    @DTOImpl("server")
    public static class InitializeErrorDTOImpl implements InitializeErrorDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static InitializeErrorDTOImpl make() {
            return new InitializeErrorDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public InitializeErrorDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field retry ----

        protected boolean retry;

        @Override
        public boolean isRetry() {
            return this.retry;
        }

        @Override
        public void setRetry(boolean v) {
            this.retry = v;
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof InitializeErrorDTOImpl)) {
                return false;
            }
            InitializeErrorDTOImpl other = (InitializeErrorDTOImpl)o;

            if (this.retry != other.retry) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Boolean hashes are 1231 for true and 1237 for false, so the result is 1448 or 1454.
            hash = 31 * hash + ((Boolean)this.retry).hashCode();

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonPrimitive retryOut = new JsonPrimitive(this.retry);
            result.add("retry", retryOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static InitializeErrorDTOImpl fromJsonElement(JsonElement jsonElem) {
            return InitializeErrorDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static InitializeErrorDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            InitializeErrorDTOImpl dto = new InitializeErrorDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("retry")) {
                JsonElement retryIn = json.get("retry");
                // An explicit null or a non-boolean value makes Gson throw. Only an absent key
                // leaves retry false.
                boolean retryOut = retryIn.getAsBoolean();
                dto.setRetry(retryOut);
            }

            return dto;
        }

        public static InitializeErrorDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return InitializeErrorDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public InitializeErrorDTOImpl(InitializeErrorDTO origin) {
            this.retry = origin.isRetry();
        }

        // ---- Interface fluent with methods implementation ----

        public InitializeErrorDTO withRetry(boolean v) {
            this.retry = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface InitializeResultDTO
     */
    @DTOImpl("server")
    public static class InitializeResultDTOImpl implements InitializeResultDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static InitializeResultDTOImpl make() {
            return new InitializeResultDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public InitializeResultDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field supportedLanguages ----

        protected List<LanguageDescriptionDTO> supportedLanguages;

        @Override
        public List<LanguageDescriptionDTO> getSupportedLanguages() {
            ensureSupportedLanguages();
            return new JsonArrayImpl(this.supportedLanguages);
        }

        @Override
        public void setSupportedLanguages(List<LanguageDescriptionDTO> v) {
            this.supportedLanguages = v;
        }

        public void addSupportedLanguages(LanguageDescriptionDTO v) {
            ensureSupportedLanguages();
            this.supportedLanguages.add(v);

        }

        public void clearSupportedLanguages() {
            ensureSupportedLanguages();
            this.supportedLanguages.clear();
        }

        protected void ensureSupportedLanguages() {
            if (this.supportedLanguages == null) {
                this.supportedLanguages = new ArrayList<>();
            }
        }

        // ---- field capabilities ----

        protected ServerCapabilitiesDTO capabilities;

        @Override
        public ServerCapabilitiesDTO getCapabilities() {
            return this.capabilities;
        }

        @Override
        public void setCapabilities(ServerCapabilitiesDTO v) {
            this.capabilities = v;
        }

        // ---- field project ----

        protected String project;

        @Override
        public String getProject() {
            return this.project;
        }

        @Override
        public void setProject(String v) {
            this.project = v;
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof InitializeResultDTOImpl)) {
                return false;
            }
            InitializeResultDTOImpl other = (InitializeResultDTOImpl)o;

            // An unset language list equals an empty one, and both objects get an empty list as a
            // side effect.
            ensureSupportedLanguages();
            other.ensureSupportedLanguages();
            if (this.supportedLanguages != null ? !this.supportedLanguages.equals(other.supportedLanguages) : other.supportedLanguages != null) {
                return false;
            }

            if (this.capabilities != null ? !this.capabilities.equals(other.capabilities) : other.capabilities != null) {
                return false;
            }

            if (this.project != null ? !this.project.equals(other.project) : other.project != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;

            // Normalised before hashing so that equal objects hash alike.
            ensureSupportedLanguages();
            hash = 31 * hash + (this.supportedLanguages != null ? this.supportedLanguages.hashCode() : 0);

            hash = 31 * hash + (this.capabilities != null ? this.capabilities.hashCode() : 0);
            hash = 31 * hash + (this.project != null ? this.project.hashCode() : 0);

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();

            JsonArray supportedLanguagesOut = new JsonArray();
            ensureSupportedLanguages();
            for (LanguageDescriptionDTO language : this.supportedLanguages) {
                // Each non-null element must be a LanguageDescriptionDTOImpl or the cast throws.
                supportedLanguagesOut.add(language == null ? JsonNull.INSTANCE : ((LanguageDescriptionDTOImpl)language).toJsonElementInt(copyJsons));
            }
            result.add("supportedLanguages", supportedLanguagesOut);

            // Capabilities must be a ServerCapabilitiesDTOImpl when set. When null, the member is
            // JsonNull in toJsonElement() and is omitted by toJson().
            result.add("capabilities", this.capabilities == null ? JsonNull.INSTANCE : ((ServerCapabilitiesDTOImpl)this.capabilities).toJsonElementInt(copyJsons));
            // A null project is written as JsonNull, so the key is present in the element tree but
            // dropped from toJson() output. Either form reads back as null.
            JsonElement projectOut = (this.project == null) ? JsonNull.INSTANCE : new JsonPrimitive(this.project);
            result.add("project", projectOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static InitializeResultDTOImpl fromJsonElement(JsonElement jsonElem) {
            return InitializeResultDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static InitializeResultDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            InitializeResultDTOImpl dto = new InitializeResultDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("supportedLanguages")) {
                JsonElement supportedLanguagesIn = json.get("supportedLanguages");
                List<LanguageDescriptionDTO> supportedLanguagesOut = null;

                if (supportedLanguagesIn != null && !supportedLanguagesIn.isJsonNull()) {
                    supportedLanguagesOut = new ArrayList<>();
                    for (JsonElement languageIn : supportedLanguagesIn.getAsJsonArray()) {
                        LanguageDescriptionDTO languageOut = LanguageDescriptionDTOImpl.fromJsonElement(languageIn, copyJsons);
                        supportedLanguagesOut.add(languageOut);
                    }
                }
                dto.setSupportedLanguages(supportedLanguagesOut);
            }

            if (json.has("capabilities")) {
                JsonElement capabilitiesIn = json.get("capabilities");
                ServerCapabilitiesDTO capabilitiesOut = ServerCapabilitiesDTOImpl.fromJsonElement(capabilitiesIn, copyJsons);
                dto.setCapabilities(capabilitiesOut);
            }

            if (json.has("project")) {
                JsonElement projectIn = json.get("project");
                // An explicit JSON null gives a null project. A number or boolean is read as its
                // text.
                String projectOut = gson.fromJson(projectIn, String.class);
                dto.setProject(projectOut);
            }

            return dto;
        }

        public static InitializeResultDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return InitializeResultDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public InitializeResultDTOImpl(InitializeResultDTO origin) {
            // Origins of other implementations may return null here, in which case the list stays
            // unset and later reads show it as empty.
            List<LanguageDescriptionDTO> supportedLanguagesIn = origin.getSupportedLanguages();
            if (supportedLanguagesIn != null) {
                List<LanguageDescriptionDTO> supportedLanguagesOut = new ArrayList<>();
                for (LanguageDescriptionDTO languageIn : supportedLanguagesIn) {
                    supportedLanguagesOut.add(languageIn == null ? null : new LanguageDescriptionDTOImpl(languageIn));
                }

                this.supportedLanguages = supportedLanguagesOut;
            }

            ServerCapabilitiesDTO capabilitiesIn = origin.getCapabilities();
            // Capabilities are deep-copied through their own copy constructor, while the project
            // string is shared as it is immutable.
            this.capabilities = capabilitiesIn == null ? null : new ServerCapabilitiesDTOImpl(capabilitiesIn);

            String projectIn = origin.getProject();
            this.project = projectIn;

        }

        // ---- Interface fluent with methods implementation ----

        public InitializeResultDTO withSupportedLanguages(List<LanguageDescriptionDTO> v) {
            // Stores the caller's list by reference, so later changes on either side are shared.
            this.supportedLanguages = v;
            return this;
        }

        public InitializeResultDTO withCapabilities(ServerCapabilitiesDTO v) {
            this.capabilities = v;
            return this;
        }

        public InitializeResultDTO withProject(String v) {
            this.project = v;
            return this;
        }
    }

/*
 * Holds server-side implementations of the language server DTO interfaces. Each one converts to
 * and from Gson trees under the same null rules.
 */
  /** Implemenatation of {@link LanguageDescriptionDTO} */
  @DTOImpl("server")
  public static class LanguageDescriptionDTOImpl
      implements LanguageDescriptionDTO, JsonSerializable {

    protected String languageId;
    protected List<String> mimeTypes;
    protected List<String> fileExtensions;
    protected String highlightingConfiguration;

    /**
     * make() is the same as the no-argument constructor: every field starts null, and the lists
     * read as empty.
     */
    public static LanguageDescriptionDTOImpl make() {
      return new LanguageDescriptionDTOImpl();
    }

    public LanguageDescriptionDTOImpl() {}

    @Override
    public String getLanguageId() {
      return languageId;
    }

    @Override
    public void setLanguageId(String v) {
      languageId = v;
    }

    @Override
    public List<String> getMimeTypes() {
      // The list is ensured first, so an unset list reads as empty rather than null. The field
      // then stays set to that empty list.
      ensureMimeTypes();
      return new JsonArrayImpl<>(mimeTypes);
    }

    @Override
    public void setMimeTypes(List<String> v) {
      // The given list is stored as is, without copying. Later add and clear calls change the
      // caller's list, and they throw UnsupportedOperationException if that list is unmodifiable.
      // null is accepted and reads as empty later.
      mimeTypes = v;
    }

    public void addMimeTypes(String v) {
      ensureMimeTypes();
      mimeTypes.add(v);
    }

    public void clearMimeTypes() {
      ensureMimeTypes();
      mimeTypes.clear();
    }

    /**
     * Called before each read of the field, so code in this class never iterates or compares a
     * null list.
     */
    protected void ensureMimeTypes() {
      if (this.mimeTypes == null) {
        this.mimeTypes = new ArrayList<>();
      }
    }

    @Override
    public List<String> getFileExtensions() {
      ensureFileExtensions();
      return new JsonArrayImpl<>(fileExtensions);
    }

    @Override
    public void setFileExtensions(List<String> v) {
      fileExtensions = v;
    }

    public void addFileExtensions(String v) {
      ensureFileExtensions();
      fileExtensions.add(v);
    }

    public void clearFileExtensions() {
      ensureFileExtensions();
      fileExtensions.clear();
    }

    protected void ensureFileExtensions() {
      if (this.fileExtensions == null) {
        this.fileExtensions = new ArrayList<>();
      }
    }

    @Override
    public String getHighlightingConfiguration() {
      return highlightingConfiguration;
    }

    @Override
    public void setHighlightingConfiguration(String v) {
      highlightingConfiguration = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof LanguageDescriptionDTOImpl)) {
        return false;
      }

      final LanguageDescriptionDTOImpl other = (LanguageDescriptionDTOImpl) o;

      if (this.languageId != null) {
        if (!this.languageId.equals(other.languageId)) {
          return false;
        }
      } else if (other.languageId != null) {
        return false;
      }

      // Both lists are filled in before comparing, so an unset list and an empty list count as
      // equal. This means equals writes an empty list into the field of both objects.
      this.ensureMimeTypes();
      other.ensureMimeTypes();
      if (this.mimeTypes != null) {
        if (!this.mimeTypes.equals(other.mimeTypes)) {
          return false;
        }
      } else if (other.mimeTypes != null) {
        return false;
      }

      this.ensureFileExtensions();
      other.ensureFileExtensions();
      if (this.fileExtensions != null) {
        if (!this.fileExtensions.equals(other.fileExtensions)) {
          return false;
        }
      } else if (other.fileExtensions != null) {
        return false;
      }
      if (this.highlightingConfiguration != null) {
        if (!this.highlightingConfiguration.equals(other.highlightingConfiguration)) {
          return false;
        }
      } else if (other.highlightingConfiguration != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (languageId != null ? languageId.hashCode() : 0);
      // The lists are filled in for the same reason as in equals, so objects that are equal
      // through null versus empty also hash alike. With every field unset the result is 6465639:
      // 7*31 = 217, then 217*31 + 1 = 6728 (an empty list hashes to 1), 6728*31 + 1 = 208569, and
      // 208569*31 = 6465639.
      this.ensureMimeTypes();
      hash = 31 * hash + (mimeTypes != null ? mimeTypes.hashCode() : 0);
      this.ensureFileExtensions();
      hash = 31 * hash + (fileExtensions != null ? fileExtensions.hashCode() : 0);
      hash =
          31 * hash + (highlightingConfiguration != null ? highlightingConfiguration.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE PROPERTY ###
      result.add("languageId", (languageId == null) ? JsonNull.INSTANCE : new JsonPrimitive(languageId));
      //### WRITE COLLECTION ###
      final JsonArray mimeTypesOut = new JsonArray();
      // A collection is always written as a JSON array, which is empty when the list is unset.
      // Scalar fields are written as JSON null rather than left out.
      this.ensureMimeTypes();
      for (String mimeTypes_ : this.mimeTypes) {
        mimeTypesOut.add((mimeTypes_ == null) ? JsonNull.INSTANCE : new JsonPrimitive(mimeTypes_));
      }
      result.add("mimeTypes", mimeTypesOut);
      //### WRITE COLLECTION ###
      final JsonArray fileExtensionsOut = new JsonArray();
      this.ensureFileExtensions();
      for (String fileExtensions_ : this.fileExtensions) {
        fileExtensionsOut.add((fileExtensions_ == null) ? JsonNull.INSTANCE : new JsonPrimitive(fileExtensions_));
      }
      result.add("fileExtensions", fileExtensionsOut);
      //### WRITE PROPERTY ###
      result.add("highlightingConfiguration", (highlightingConfiguration == null) ? JsonNull.INSTANCE : new JsonPrimitive(highlightingConfiguration));
      return result;
    }

    public String toJson() {
      // toJson and toString produce the same compact text. toJsonElement passes copyJsons as true,
      // and this method passes false.
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static LanguageDescriptionDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static LanguageDescriptionDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      // A null or JSON-null element returns null rather than an empty DTO. Any other element that
      // is not an object makes getAsJsonObject throw IllegalStateException.
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      LanguageDescriptionDTOImpl dto = new LanguageDescriptionDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("languageId")) {
        // A field is set only when its key is present, so absent keys leave it null. A key holding
        // JSON null also sets null, while a number or boolean is read as its text.
        JsonElement languageIdIn = json.get("languageId");
        String languageIdOut = gson.fromJson(languageIdIn, String.class);
        dto.setLanguageId(languageIdOut);
      }

      //### DESERIALIZE CONTAINMENT COLLECTION ###
      if (json.has("mimeTypes")) {
        JsonElement mimeTypesIn = json.get("mimeTypes");
        // A present but JSON-null key sets the list to null, which later reads as empty. A value
        // that is not an array makes getAsJsonArray throw IllegalStateException. Each JSON null
        // element becomes a null entry, and order is kept.
        List<String> mimeTypesOut = null;
        if (mimeTypesIn != null && !mimeTypesIn.isJsonNull()) {
          mimeTypesOut = new ArrayList<>();
          for (Iterator<JsonElement> mimeTypesInIterator = mimeTypesIn.getAsJsonArray().iterator(); mimeTypesInIterator.hasNext();) {
            JsonElement mimeTypesIn_ = mimeTypesInIterator.next();
            String mimeTypesOut_ = gson.fromJson(mimeTypesIn_, String.class);
            mimeTypesOut.add(mimeTypesOut_);
          }
        }
        dto.setMimeTypes(mimeTypesOut);
      }

      //### DESERIALIZE CONTAINMENT COLLECTION ###
      if (json.has("fileExtensions")) {
        JsonElement fileExtensionsIn = json.get("fileExtensions");
        List<String> fileExtensionsOut = null;
        if (fileExtensionsIn != null && !fileExtensionsIn.isJsonNull()) {
          fileExtensionsOut = new ArrayList<>();
          for (Iterator<JsonElement> fileExtensionsInIterator = fileExtensionsIn.getAsJsonArray().iterator(); fileExtensionsInIterator.hasNext();) {
            JsonElement fileExtensionsIn_ = fileExtensionsInIterator.next();
            String fileExtensionsOut_ = gson.fromJson(fileExtensionsIn_, String.class);
            fileExtensionsOut.add(fileExtensionsOut_);
          }
        }
        dto.setFileExtensions(fileExtensionsOut);
      }

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("highlightingConfiguration")) {
        JsonElement highlightingConfigurationIn = json.get("highlightingConfiguration");
        String highlightingConfigurationOut = gson.fromJson(highlightingConfigurationIn, String.class);
        dto.setHighlightingConfiguration(highlightingConfigurationOut);
      }

      return dto;
    }

    public static LanguageDescriptionDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      // A null string returns null, and malformed text makes the parser throw JsonSyntaxException.
      // The copyJsons flag is false here, as in toJson.
      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public LanguageDescriptionDTOImpl(LanguageDescriptionDTO origin) {
      this.languageId = origin.getLanguageId();
      // Lists are copied element by element, so adding to this object's lists never reaches the
      // origin's lists. A null list from another implementation leaves the field null, which reads
      // as empty.
      List<String> mimeTypesIn = origin.getMimeTypes();
      if (mimeTypesIn != null) {
        List<String> mimeTypesOut = new ArrayList<>();
        for (String mimeTypesIn_ : mimeTypesIn) {
          mimeTypesOut.add(mimeTypesIn_);
        }
        this.mimeTypes = mimeTypesOut;
      }
      List<String> fileExtensionsIn = origin.getFileExtensions();
      if (fileExtensionsIn != null) {
        List<String> fileExtensionsOut = new ArrayList<>();
        for (String fileExtensionsIn_ : fileExtensionsIn) {
          fileExtensionsOut.add(fileExtensionsIn_);
        }
        this.fileExtensions = fileExtensionsOut;
      }
      this.highlightingConfiguration = origin.getHighlightingConfiguration();
    }

    public LanguageDescriptionDTO withLanguageId(String v) {
      this.languageId = v;
      return this;
    }

    /**
     * The with methods change this object and return it rather than a new one. The list is stored
     * without copying, as in setMimeTypes.
     */
    public LanguageDescriptionDTO withMimeTypes(List<String> v) {
      this.mimeTypes = v;
      return this;
    }

    public LanguageDescriptionDTO withFileExtensions(List<String> v) {
      this.fileExtensions = v;
      return this;
    }

    public LanguageDescriptionDTO withHighlightingConfiguration(String v) {
      this.highlightingConfiguration = v;
      return this;
    }
  }

  /** Implemenatation of {@link LocationDTO} */
  @DTOImpl("server")
  public static class LocationDTOImpl implements LocationDTO, JsonSerializable {

    protected RangeDTO range;
    protected String uri;

    public static LocationDTOImpl make() {
      return new LocationDTOImpl();
    }

    public LocationDTOImpl() {}

    @Override
    public RangeDTO getRange() {
      return range;
    }

    @Override
    public void setRange(RangeDTO v) {
      range = v;
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(String v) {
      uri = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof LocationDTOImpl)) {
        return false;
      }

      final LocationDTOImpl other = (LocationDTOImpl) o;

      if (this.range != null) {
        if (!this.range.equals(other.range)) {
          return false;
        }
      } else if (other.range != null) {
        return false;
      }
      if (this.uri != null) {
        if (!this.uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With both fields null the hash is (7*31)*31 = 6727.
      hash = 31 * hash + (range != null ? range.hashCode() : 0);
      hash = 31 * hash + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE CONTAINMENT PROPERTY ###
      result.add("range", (range == null) ? JsonNull.INSTANCE : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
      //### WRITE PROPERTY ###
      result.add("uri", (uri == null) ? JsonNull.INSTANCE : new JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static LocationDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static LocationDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      LocationDTOImpl dto = new LocationDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("range")) {
        JsonElement rangeIn = json.get("range");
        // Reading the nested range is left to RangeDTOImpl, with the same copyJsons flag.
        RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
        dto.setRange(rangeOut);
      }

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("uri")) {
        JsonElement uriIn = json.get("uri");
        String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }

      return dto;
    }

    public static LocationDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public LocationDTOImpl(LocationDTO origin) {
      RangeDTO rangeIn = origin.getRange();
      // The range is copied into a new RangeDTOImpl, which also satisfies the cast in
      // toJsonElementInt. A null range stays null.
      this.range = (rangeIn == null) ? null : new RangeDTOImpl(rangeIn);
      this.uri = origin.getUri();
    }

    public LocationDTO withRange(RangeDTO v) {
      this.range = v;
      return this;
    }

    public LocationDTO withUri(String v) {
      this.uri = v;
      return this;
    }
  }

  /** Implemenatation of {@link MarkedStringDTO} */
  @DTOImpl("server")
  public static class MarkedStringDTOImpl implements MarkedStringDTO, JsonSerializable {

    protected String value;
    protected String language;

    public static MarkedStringDTOImpl make() {
      return new MarkedStringDTOImpl();
    }

    public MarkedStringDTOImpl() {}

    @Override
    public String getValue() {
      return value;
    }

    @Override
    public void setValue(String v) {
      value = v;
    }

    @Override
    public String getLanguage() {
      return language;
    }

    @Override
    public void setLanguage(String v) {
      language = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof MarkedStringDTOImpl)) {
        return false;
      }

      final MarkedStringDTOImpl other = (MarkedStringDTOImpl) o;

      if (this.value != null) {
        if (!this.value.equals(other.value)) {
          return false;
        }
      } else if (other.value != null) {
        return false;
      }
      if (this.language != null) {
        if (!this.language.equals(other.language)) {
          return false;
        }
      } else if (other.language != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (value != null ? value.hashCode() : 0);
      hash = 31 * hash + (language != null ? language.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE PROPERTY ###
      result.add("value", (value == null) ? JsonNull.INSTANCE : new JsonPrimitive(value));
      //### WRITE PROPERTY ###
      result.add("language", (language == null) ? JsonNull.INSTANCE : new JsonPrimitive(language));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MarkedStringDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static MarkedStringDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      MarkedStringDTOImpl dto = new MarkedStringDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("value")) {
        JsonElement valueIn = json.get("value");
        String valueOut = gson.fromJson(valueIn, String.class);
        dto.setValue(valueOut);
      }

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("language")) {
        JsonElement languageIn = json.get("language");
        String languageOut = gson.fromJson(languageIn, String.class);
        dto.setLanguage(languageOut);
      }

      return dto;
    }

    public static MarkedStringDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public MarkedStringDTOImpl(MarkedStringDTO origin) {
      this.value = origin.getValue();
      this.language = origin.getLanguage();
    }

    public MarkedStringDTO withValue(String v) {
      this.value = v;
      return this;
    }

    public MarkedStringDTO withLanguage(String v) {
      this.language = v;
      return this;
    }
  }

  /** Implemenatation of {@link MessageActionItemDTO} */
  @DTOImpl("server")
  public static class MessageActionItemDTOImpl implements MessageActionItemDTO, JsonSerializable {

    protected String title;

    public static MessageActionItemDTOImpl make() {
      return new MessageActionItemDTOImpl();
    }

    public MessageActionItemDTOImpl() {}

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public void setTitle(String v) {
      title = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof MessageActionItemDTOImpl)) {
        return false;
      }

      final MessageActionItemDTOImpl other = (MessageActionItemDTOImpl) o;

      if (this.title != null) {
        if (!this.title.equals(other.title)) {
          return false;
        }
      } else if (other.title != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With a null title the hash is 7*31 + 0 = 217.
      hash = 31 * hash + (title != null ? title.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE PROPERTY ###
      result.add("title", (title == null) ? JsonNull.INSTANCE : new JsonPrimitive(title));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MessageActionItemDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static MessageActionItemDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      MessageActionItemDTOImpl dto = new MessageActionItemDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("title")) {
        JsonElement titleIn = json.get("title");
        String titleOut = gson.fromJson(titleIn, String.class);
        dto.setTitle(titleOut);
      }

      return dto;
    }

    public static MessageActionItemDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public MessageActionItemDTOImpl(MessageActionItemDTO origin) {
      this.title = origin.getTitle();
    }

    public MessageActionItemDTO withTitle(String v) {
      this.title = v;
      return this;
    }
  }

/*
 * Implementation of DTO for the Server side
 */
    /**
     * The annotation marks this class as the server-side implementation of its DTO interface.
     */
    @org.eclipse.che.dto.shared.DTOImpl("server")
    public static class MessageDTOImpl implements MessageDTO, JsonSerializable {

        /**
         * Equivalent to the no-arg constructor. It returns a DTO with all fields at their
         * defaults.
         */
        public static MessageDTOImpl make() {
            return new MessageDTOImpl();
        }

        public MessageDTOImpl() {}

        protected String jsonrpc;

        @Override
        public String getJsonrpc() {
            return jsonrpc;
        }

        @Override
        public void setJsonrpc(String v) {
            this.jsonrpc = v;
        }


        @Override
        public boolean equals(Object o) {
            // An instanceof check rather than a class check, so a subclass instance with the same
            // fields compares equal.
            if (!(o instanceof MessageDTOImpl)) {
                return false;
            } else {
                MessageDTOImpl other = (MessageDTOImpl)o;
            // Fields are compared null-safely. Two nulls are equal, and null never equals a
            // non-null value.
            if (this.jsonrpc != null) {
                if (!this.jsonrpc.equals(other.jsonrpc)) {
                    return false;
                }
            }
            else if (other.jsonrpc != null)
                return false;
                return true;
            }
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // A null jsonrpc contributes 0, so an empty DTO hashes to 7*31 = 217. It uses the same
            // field as equals, which keeps equal objects at equal hashes.
            hash = hash * 31 + (null == this.jsonrpc ? 0 : this.jsonrpc.hashCode());
            return hash;
        }


        /**
         * Copies JSON-valued fields, so the caller may change the returned tree without affecting
         * this DTO.
         */
        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("jsonrpc", null == this.jsonrpc ? JsonNull.INSTANCE : new JsonPrimitive(this.jsonrpc));
            return result;
        }

        /**
         * The element is turned into text straight away and then dropped, so no defensive copy is
         * needed.
         */
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Defaults to copying, because the caller still owns jsonElem and may change it
         * afterwards.
         */
        public static MessageDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        /**
         * Returns null for a Java null or a JSON null. A non-object element makes getAsJsonObject
         * throw. Keys that are absent leave the field at its default, null or 0, so a missing key
         * and an explicit null read back the same.
         */
        public static MessageDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            MessageDTOImpl dto = new MessageDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("jsonrpc")) {
                JsonElement jsonrpcIn = json.get("jsonrpc");
                // Gson maps a JSON null to a Java null here, so an explicit null keeps the field
                // null.
                String jsonrpcOut = gson.fromJson(jsonrpcIn, String.class);
                dto.setJsonrpc(jsonrpcOut);
            }
            return dto;
        }

        /**
         * The tree was just parsed and nobody else holds it, so copying is skipped. A null string
         * gives null rather than a parse error.
         */
        public static MessageDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * A field-by-field shallow copy. The strings are immutable, so nothing is shared that
         * could change.
         */
        public MessageDTOImpl(MessageDTO origin) {
            this.jsonrpc = origin.getJsonrpc();

        }

        /**
         * Mutates this instance and returns it for chaining. It does not make a copy.
         */
        public MessageDTO withJsonrpc(String v) {
            this.jsonrpc = v;
            return this;
        }


    } // class MessageDTOImpl

    /**
     * Holds a message text and its MessageType. Either may be null, and null is written as JSON
     * null.
     */
    @org.eclipse.che.dto.shared.DTOImpl("server")
    public static class MessageParamsDTOImpl implements MessageParamsDTO, JsonSerializable {

        public static MessageParamsDTOImpl make() {
            return new MessageParamsDTOImpl();
        }

        public MessageParamsDTOImpl() {}

        protected MessageType type;

        protected String message;

        @Override
        public MessageType getType() {
            return type;
        }

        @Override
        public void setType(MessageType v) {
            this.type = v;
        }


        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public void setMessage(String v) {
            this.message = v;
        }


        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MessageParamsDTOImpl)) {
                return false;
            } else {
                MessageParamsDTOImpl other = (MessageParamsDTOImpl)o;
            if (this.type != null) {
                if (!this.type.equals(other.type)) {
                    return false;
                }
            }
            else if (other.type != null)
                return false;

            if (this.message != null) {
                if (!this.message.equals(other.message)) {
                    return false;
                }
            }
            else if (other.message != null)
                return false;

                return true;
            }
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (null == this.type ? 0 : this.type.hashCode());
            hash = hash * 31 + (null == this.message ? 0 : this.message.hashCode());
            return hash;
        }


        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // The enum is written by its constant name. Reading at line 233 goes through Gson's
            // enum mapping, so both directions must agree on the names.
            result.add("type", null == this.type ? JsonNull.INSTANCE : new JsonPrimitive(this.type.name()));
            result.add("message", null == this.message ? JsonNull.INSTANCE : new JsonPrimitive(this.message));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static MessageParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static MessageParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            MessageParamsDTOImpl dto = new MessageParamsDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("type")) {
                JsonElement typeIn = json.get("type");

                // An absent "type" key leaves type null. Only a present key is handed to Gson.
                MessageType typeOut = gson.fromJson(typeIn, MessageType.class);
                dto.setType(typeOut);
            }
            if (json.has("message")) {
                JsonElement messageIn = json.get("message");
                String messageOut = gson.fromJson(messageIn, String.class);
                dto.setMessage(messageOut);
            }
            return dto;
        }

        public static MessageParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * type and message are copied as references. Both are immutable, so the copy is
         * independent.
         */
        public MessageParamsDTOImpl(MessageParamsDTO origin) {
            this.type = origin.getType();
            this.message = origin.getMessage();

        }

        public MessageParamsDTO withType(MessageType v) {
            this.type = v;
            return this;
        }


        public MessageParamsDTO withMessage(String v) {
            this.message = v;
            return this;
        }


    } // class MessageParamsDTOImpl

    /**
     * params is kept as an Object, but it round-trips through JSON only as a JsonElement.
     */
    @org.eclipse.che.dto.shared.DTOImpl("server")
    public static class NotificationMessageDTOImpl implements NotificationMessageDTO, JsonSerializable {

        public static NotificationMessageDTOImpl make() {
            return new NotificationMessageDTOImpl();
        }

        public NotificationMessageDTOImpl() {}

        protected String jsonrpc;

        @Override
        public String getJsonrpc() {
            return jsonrpc;
        }

        @Override
        public void setJsonrpc(String v) {
            this.jsonrpc = v;
        }


        protected String method;

        @Override
        public String getMethod() {
            return method;
        }

        @Override
        public void setMethod(String v) {
            this.method = v;
        }


        protected Object params;

        @Override
        public Object getParams() {
            return params;
        }

        @Override
        public void setParams(Object v) {
            this.params = v;
        }


        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NotificationMessageDTOImpl)) {
                return false;
            } else {
                NotificationMessageDTOImpl other = (NotificationMessageDTOImpl)o;
            if (this.jsonrpc != null) {
                if (!this.jsonrpc.equals(other.jsonrpc)) {
                    return false;
                }
            }
            else if (other.jsonrpc != null)
                return false;

            if (this.method != null) {
                if (!this.method.equals(other.method)) {
                    return false;
                }
            }
            else if (other.method != null)
                return false;

            if (this.params != null) {
                // Equality of params depends on that object's own equals. JsonElement trees
                // compare by content.
                if (!this.params.equals(other.params)) {
                    return false;
                }
            }
            else if (other.params != null)
                return false;

                return true;
            }
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (null == this.jsonrpc ? 0 : this.jsonrpc.hashCode());
            hash = hash * 31 + (null == this.method ? 0 : this.method.hashCode());
            // params hashes through its own hashCode. Changing a JsonElement after it is set
            // changes this hash, so do not mutate it while the DTO is a key in a hash-based
            // collection.
            hash = hash * 31 + (null == this.params ? 0 : this.params.hashCode());
            return hash;
        }


        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("jsonrpc", null == this.jsonrpc ? JsonNull.INSTANCE : new JsonPrimitive(this.jsonrpc));
            result.add("method", null == this.method ? JsonNull.INSTANCE : new JsonPrimitive(this.method));
            // Only a JsonElement survives serialization. Any other object set through setParams or
            // withParams is written as JSON null. When copyJsons is true, the tree is rebuilt from
            // its text, so the result shares no nodes with this DTO. When false, the same instance
            // is placed in the output.
            result.add("params", (null == this.params || !(this.params instanceof JsonElement))
                ? JsonNull.INSTANCE
                : (copyJsons ? (null != this.params ? new JsonParser().parse(this.params.toString()) : null)
                    : ((JsonElement)this.params)));

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static NotificationMessageDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static NotificationMessageDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            NotificationMessageDTOImpl dto = new NotificationMessageDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("jsonrpc")) {
                JsonElement jsonrpcIn = json.get("jsonrpc");
                String jsonrpcOut = gson.fromJson(jsonrpcIn, String.class);
                dto.setJsonrpc(jsonrpcOut);
            }
            if (json.has("method")) {
                JsonElement methodIn = json.get("method");
                String methodOut = gson.fromJson(methodIn, String.class);
                dto.setMethod(methodOut);
            }
            if (json.has("params")) {
                JsonElement paramsIn = json.get("params");
                JsonElement paramsOut;
                // Copying by re-parsing keeps later changes to the caller's tree from reaching
                // this DTO, and changes to the DTO from reaching the caller's tree.
                if (copyJsons) {
                    // json.get never returns Java null once has() is true. An explicit "params":
                    // null therefore arrives as JsonNull, and getParams returns JsonNull rather
                    // than null. That value is not equal to a DTO whose params was never set.
                    paramsOut = paramsIn != null ? new JsonParser().parse(paramsIn.toString()) : null;
                } else {
                    paramsOut = paramsIn;
                }
                dto.setParams(paramsOut);

            }
            return dto;
        }

        public static NotificationMessageDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public NotificationMessageDTOImpl(NotificationMessageDTO origin) {
            this.jsonrpc = origin.getJsonrpc();
            this.method = origin.getMethod();
            // The copy always holds a JsonElement parsed from origin's params toString(), never
            // the origin object itself. This needs that text to be valid JSON, which holds when
            // origin's params is a JsonElement.
            this.params = (origin.getParams() != null ? new JsonParser().parse(origin.getParams().toString()) : null);

        }

        public NotificationMessageDTO withJsonrpc(String v) {
            this.jsonrpc = v;
            return this;
        }


        public NotificationMessageDTO withMethod(String v) {
            this.method = v;
            return this;
        }


        /**
         * Accepts any object, but only a JsonElement is kept when serialized.
         */
        public NotificationMessageDTO withParams(Object v) {
            this.params = v;
            return this;
        }


    } // class NotificationMessageDTOImpl

    /**
     * Both fields are optional strings. Null is written as an explicit JSON null rather than being
     * left out.
     */
    @org.eclipse.che.dto.shared.DTOImpl("server")
    public static class ParameterInformationDTOImpl implements ParameterInformationDTO, JsonSerializable {

        public static ParameterInformationDTOImpl make() {
            return new ParameterInformationDTOImpl();
        }

        public ParameterInformationDTOImpl() {}

        protected String label;

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public void setLabel(String v) {
            this.label = v;
        }


        protected String documentation;

        @Override
        public String getDocumentation() {
            return documentation;
        }

        @Override
        public void setDocumentation(String v) {
            this.documentation = v;
        }


        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ParameterInformationDTOImpl)) {
                return false;
            } else {
                ParameterInformationDTOImpl other = (ParameterInformationDTOImpl)o;
            if (this.label != null) {
                if (!this.label.equals(other.label)) {
                    return false;
                }
            }
            else if (other.label != null)
                return false;

            if (this.documentation != null) {
                if (!this.documentation.equals(other.documentation)) {
                    return false;
                }
            }
            else if (other.documentation != null)
                return false;

                return true;
            }
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (null == this.label ? 0 : this.label.hashCode());
            hash = hash * 31 + (null == this.documentation ? 0 : this.documentation.hashCode());
            return hash;
        }


        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("label", null == this.label ? JsonNull.INSTANCE : new JsonPrimitive(this.label));
            result.add("documentation", null == this.documentation ? JsonNull.INSTANCE : new JsonPrimitive(this.documentation));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static ParameterInformationDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static ParameterInformationDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            ParameterInformationDTOImpl dto = new ParameterInformationDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("label")) {
                JsonElement labelIn = json.get("label");
                String labelOut = gson.fromJson(labelIn, String.class);
                dto.setLabel(labelOut);
            }
            if (json.has("documentation")) {
                JsonElement documentationIn = json.get("documentation");
                String documentationOut = gson.fromJson(documentationIn, String.class);
                dto.setDocumentation(documentationOut);
            }
            return dto;
        }

        public static ParameterInformationDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public ParameterInformationDTOImpl(ParameterInformationDTO origin) {
            this.label = origin.getLabel();
            this.documentation = origin.getDocumentation();

        }

        public ParameterInformationDTO withLabel(String v) {
            this.label = v;
            return this;
        }


        public ParameterInformationDTO withDocumentation(String v) {
            this.documentation = v;
            return this;
        }


    } // class ParameterInformationDTOImpl

    /**
     * Unlike the string DTOs, this one never writes nulls. Its int fields default to 0.
     */
    @org.eclipse.che.dto.shared.DTOImpl("server")
    public static class PositionDTOImpl implements PositionDTO, JsonSerializable {

        public static PositionDTOImpl make() {
            return new PositionDTOImpl();
        }

        public PositionDTOImpl() {}

        protected int line;

        @Override
        public int getLine() {
            return line;
        }

        @Override
        public void setLine(int v) {
            this.line = v;
        }


        protected int character;

        @Override
        public int getCharacter() {
            return character;
        }

        @Override
        public void setCharacter(int v) {
            this.character = v;
        }


        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PositionDTOImpl)) {
                return false;
            } else {
                PositionDTOImpl other = (PositionDTOImpl)o;
            if (this.line != other.line) {
                return false;
            }

            if (this.character != other.character) {
                return false;
            }

                return true;
            }
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Integer.hashCode is the value itself. For line 2 and character 5 the result is
            // (7*31+2)*31+5 = 6794.
            hash = hash * 31 + Integer.valueOf(this.line).hashCode();
            hash = hash * 31 + Integer.valueOf(this.character).hashCode();
            return hash;
        }


        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Both numbers are always written, even when never set. An unset position serializes
            // as line 0, character 0.
            JsonPrimitive lineOut = new JsonPrimitive(this.line);
            result.add("line", lineOut);
            JsonPrimitive characterOut = new JsonPrimitive(this.character);
            result.add("character", characterOut);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static PositionDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static PositionDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            PositionDTOImpl dto = new PositionDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            // A missing key leaves 0, which cannot be told apart from a real 0.
            if (json.has("line")) {
                JsonElement lineIn = json.get("line");
                // A JSON null or a non-numeric value makes getAsInt throw rather than default to
                // 0.
                int lineOut = lineIn.getAsInt();
                dto.setLine(lineOut);
            }
            if (json.has("character")) {
                JsonElement characterIn = json.get("character");
                int characterOut = characterIn.getAsInt();
                dto.setCharacter(characterOut);
            }
            return dto;
        }

        public static PositionDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Primitive fields, so the copy is fully independent of origin.
         */
        public PositionDTOImpl(PositionDTO origin) {
            this.line = origin.getLine();
            this.character = origin.getCharacter();

        }

        public PositionDTO withLine(int v) {
            this.line = v;
            return this;
        }


        public PositionDTO withCharacter(int v) {
            this.character = v;
            return this;
        }


    } // class PositionDTOImpl

/**
 * Server-side JSON form of PublishDiagnosticsParamsDTO: a list of diagnostics and a uri.
 */
@DTOImpl("server")
  public static class PublishDiagnosticsParamsDTOImpl implements PublishDiagnosticsParamsDTO, JsonSerializable {
    protected List<DiagnosticDTO> diagnostics;

    protected String uri;

    /**
     * Factory equivalent to the no-argument constructor; every field starts unset.
     */
    public static PublishDiagnosticsParamsDTOImpl make() {
      return new PublishDiagnosticsParamsDTOImpl();
    }

    public PublishDiagnosticsParamsDTOImpl() {
    }

    @Override
    public List<DiagnosticDTO> getDiagnostics() {
      // The list is created on first read, so this getter never hands out null even when the list
      // was never set or was set to null.
      ensureDiagnostics();
      return new JsonArrayImpl(diagnostics);
    }

    @Override
    public void setDiagnostics(final List<DiagnosticDTO> v) {
      this.diagnostics = v;
    }

    public void addDiagnostics(final DiagnosticDTO v) {
      ensureDiagnostics();
      this.diagnostics.add(v);
    }

    public void clearDiagnostics() {
      ensureDiagnostics();
      this.diagnostics.clear();
    }

    protected void ensureDiagnostics() {
      if (diagnostics == null) {
        diagnostics = new ArrayList<DiagnosticDTO>();
      }
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(final String v) {
      this.uri = v;
    }

    @Override
    public boolean equals(Object o) {
      // instanceof admits subclasses but rejects other implementations of the same interface, even
      // when their fields match.
      if (!(o instanceof PublishDiagnosticsParamsDTOImpl)) {
        return false;
      }
      final PublishDiagnosticsParamsDTOImpl other = (PublishDiagnosticsParamsDTOImpl) o;

      // Both sides are normalised first, so an unset diagnostics list and an empty one compare
      // equal. Calling equals can therefore replace a null list with an empty one on either
      // object.
      ensureDiagnostics();
      other.ensureDiagnostics();
      if (diagnostics != null) {
        if (!diagnostics.equals(other.diagnostics)) {
          return false;
        }
      } else if (other.diagnostics != null) {
        return false;
      }

      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;

		// The list is normalised for the same reason as in equals, so null and empty lists give
		// the same hash and hashCode stays consistent with equals.
		ensureDiagnostics();
      hash = hash * 31 + (diagnostics != null ? diagnostics.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // Diagnostics are always written as an array, empty when nothing was set, because
      // ensureDiagnostics runs first.
      final JsonArray diagnosticsOut = new JsonArray();
      ensureDiagnostics();
		for (DiagnosticDTO diagnostics_ : this.diagnostics) {
        // Each element must be a DiagnosticDTOImpl or the cast throws ClassCastException. Null
        // entries are kept as JSON null so positions in the array are preserved.
        diagnosticsOut.add(diagnostics_ == null ? com.google.gson.JsonNull.INSTANCE : ((DiagnosticDTOImpl) diagnostics_).toJsonElementInt(copyJsons));
      }
      result.add("diagnostics", diagnosticsOut);

      // An unset uri is written as an explicit JSON null rather than being left out.
      result.add("uri", uri == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      // Serialisation for a string result passes copyJsons as false, while toJsonElement passes
      // true.
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static PublishDiagnosticsParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    /**
     * Returns null for a Java null or a JSON null. Any other non-object input makes
     * getAsJsonObject throw. Keys that are absent leave their fields unset.
     */
    public static PublishDiagnosticsParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final PublishDiagnosticsParamsDTOImpl dto = new PublishDiagnosticsParamsDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("diagnostics")) {
        final com.google.gson.JsonElement diagnosticsIn;
        diagnosticsIn = json.get("diagnostics");
        List<DiagnosticDTO> diagnosticsOut = null;
        // An explicit "diagnostics": null stores null, which later reads and serialisation treat
        // as an empty list. A value that is not an array makes getAsJsonArray throw.
        if (diagnosticsIn != null && !diagnosticsIn.isJsonNull()) {
          diagnosticsOut = new ArrayList<DiagnosticDTO>();

          for (final com.google.gson.JsonElement diagnosticsIn_ : diagnosticsIn.getAsJsonArray()) {
            final DiagnosticDTO diagnosticsOut_;
            diagnosticsOut_ = DiagnosticDTOImpl.fromJsonElement(diagnosticsIn_, copyJsons);
            diagnosticsOut.add(diagnosticsOut_);
          }

        }
        dto.setDiagnostics(diagnosticsOut);
      }

      if (json.has("uri")) {
        final com.google.gson.JsonElement uriIn;
        uriIn = json.get("uri");
        // Gson turns a JSON null into a Java null string here. A JSON number or boolean is read as
        // its text.
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }

      return dto;
    }

    public static PublishDiagnosticsParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Malformed text makes the parser throw. Only a null string returns null without parsing.
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copy constructor. Each diagnostic is copied into a new DiagnosticDTOImpl and null entries
     * stay null. The null check covers other implementations of the interface, whose getter may
     * return null.
     */
    public PublishDiagnosticsParamsDTOImpl(PublishDiagnosticsParamsDTO origin) {
      final List<DiagnosticDTO> diagnosticsIn;
      diagnosticsIn = origin.getDiagnostics();
      if (diagnosticsIn != null) {
        final List<DiagnosticDTO> diagnosticsOut = new ArrayList<DiagnosticDTO>();
        for (final DiagnosticDTO diagnosticsIn_ : diagnosticsIn) {
          final DiagnosticDTO diagnosticsOut_;
          diagnosticsOut_ = diagnosticsIn_ == null ? null : new DiagnosticDTOImpl(diagnosticsIn_);
          diagnosticsOut.add(diagnosticsOut_);
        }
        diagnostics = diagnosticsOut;
      }
      uri = origin.getUri();
    }

    /**
     * The caller's list is stored as it is, not copied. A later addDiagnostics or clearDiagnostics
     * changes that same list. setDiagnostics behaves the same way.
     */
    public PublishDiagnosticsParamsDTO withDiagnostics(final List<DiagnosticDTO> v) {
      this.diagnostics = v;
      return this;
    }

    public PublishDiagnosticsParamsDTO withUri(final String v) {
      this.uri = v;
      return this;
    }
  }


/**
 * Server-side JSON form of RangeDTO, holding a start and an end position.
 */
@DTOImpl("server")
  public static class RangeDTOImpl implements RangeDTO, JsonSerializable {
    protected PositionDTO start;

    protected PositionDTO end;

    public static RangeDTOImpl make() {
      return new RangeDTOImpl();
    }

    public RangeDTOImpl() {
    }

    @Override
    public PositionDTO getStart() {
      return start;
    }

    @Override
    public void setStart(final PositionDTO v) {
      this.start = v;
    }

    @Override
    public PositionDTO getEnd() {
      return end;
    }

    @Override
    public void setEnd(final PositionDTO v) {
      this.end = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof RangeDTOImpl)) {
        return false;
      }
      final RangeDTOImpl other = (RangeDTOImpl) o;

      if (start != null) {
        if (!start.equals(other.start)) {
          return false;
        }
      } else if (other.start != null) {
        return false;
      }

      if (end != null) {
        if (!end.equals(other.end)) {
          return false;
        }
      } else if (other.end != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // With both ends unset the hash is 7*31 = 217, then 217*31 = 6727.
      int hash = 7;

      hash = hash * 31 + (start != null ? start.hashCode() : 0);
      hash = hash * 31 + (end != null ? end.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // Non-null ends must be PositionDTOImpl instances or the cast fails. Unset ends are written
      // as JSON null.
      result.add("start", start == null ? com.google.gson.JsonNull.INSTANCE : ((PositionDTOImpl) start).toJsonElementInt(copyJsons));
      result.add("end", end == null ? com.google.gson.JsonNull.INSTANCE : ((PositionDTOImpl) end).toJsonElementInt(copyJsons));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static RangeDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static RangeDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final RangeDTOImpl dto = new RangeDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("start")) {
        final com.google.gson.JsonElement startIn;
        startIn = json.get("start");
        final PositionDTO startOut = PositionDTOImpl.fromJsonElement(startIn, copyJsons);
        dto.setStart(startOut);
      }

      if (json.has("end")) {
        final com.google.gson.JsonElement endIn;
        endIn = json.get("end");
        final PositionDTO endOut = PositionDTOImpl.fromJsonElement(endIn, copyJsons);
        dto.setEnd(endOut);
      }

      return dto;
    }

    public static RangeDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copy constructor. Positions are copied into new PositionDTOImpl objects, so later changes to
     * the origin's positions do not reach this range.
     */
    public RangeDTOImpl(RangeDTO origin) {
      final PositionDTO startIn;
      startIn = origin.getStart();
      start = startIn == null ? null : new PositionDTOImpl(startIn);
      final PositionDTO endIn;
      endIn = origin.getEnd();
      end = endIn == null ? null : new PositionDTOImpl(endIn);
    }

    /**
     * Stores the given position without copying and returns this so calls can be chained.
     */
    public RangeDTO withStart(final PositionDTO v) {
      this.start = v;
      return this;
    }

    public RangeDTO withEnd(final PositionDTO v) {
      this.end = v;
      return this;
    }
  }


/**
 * Server-side JSON form of ReferenceContextDTO, which carries the single includeDeclaration flag.
 */
@DTOImpl("server")
  public static class ReferenceContextDTOImpl implements ReferenceContextDTO, JsonSerializable {
    protected boolean includeDeclaration;

    public static ReferenceContextDTOImpl make() {
      return new ReferenceContextDTOImpl();
    }

    public ReferenceContextDTOImpl() {
    }

    @Override
    public boolean isIncludeDeclaration() {
      return includeDeclaration;
    }

    @Override
    public void setIncludeDeclaration(final boolean v) {
      this.includeDeclaration = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ReferenceContextDTOImpl)) {
        return false;
      }
      final ReferenceContextDTOImpl other = (ReferenceContextDTOImpl) o;
      if (includeDeclaration != other.includeDeclaration) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;

      // Boolean.hashCode is 1231 for true and 1237 for false, so the result is 7*31+1231 = 1448
      // for true and 1454 for false.
      hash = hash * 31 + Boolean.valueOf(includeDeclaration).hashCode();
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // The flag is always written, so false appears explicitly rather than being left out.
      final JsonPrimitive includeDeclarationOut = new JsonPrimitive(includeDeclaration);
      result.add("includeDeclaration", includeDeclarationOut);
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static ReferenceContextDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static ReferenceContextDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final ReferenceContextDTOImpl dto = new ReferenceContextDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("includeDeclaration")) {
        final com.google.gson.JsonElement includeDeclarationIn;
        includeDeclarationIn = json.get("includeDeclaration");
        // A JSON null or a non-boolean value here makes getAsBoolean throw. If the key is absent
        // the field keeps its default of false.
        final boolean includeDeclarationOut = includeDeclarationIn.getAsBoolean();
        dto.setIncludeDeclaration(includeDeclarationOut);
      }

      return dto;
    }

    public static ReferenceContextDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copies the single flag. A null origin throws NullPointerException.
     */
    public ReferenceContextDTOImpl(ReferenceContextDTO origin) {
      includeDeclaration = origin.isIncludeDeclaration();
    }

    public ReferenceContextDTO withIncludeDeclaration(final boolean v) {
      this.includeDeclaration = v;
      return this;
    }
  }


/**
 * Server-side JSON form of ReferenceParamsDTO: position, text document, reference context and uri.
 */
@DTOImpl("server")
  public static class ReferenceParamsDTOImpl implements ReferenceParamsDTO, JsonSerializable {
    protected PositionDTO position;

    protected TextDocumentIdentifierDTO textDocument;

    protected ReferenceContextDTO context;

    protected String uri;

    public static ReferenceParamsDTOImpl make() {
      return new ReferenceParamsDTOImpl();
    }

    public ReferenceParamsDTOImpl() {
    }

    @Override
    public PositionDTO getPosition() {
      return position;
    }

    @Override
    public void setPosition(final PositionDTO v) {
      this.position = v;
    }

    @Override
    public TextDocumentIdentifierDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(final TextDocumentIdentifierDTO v) {
      this.textDocument = v;
    }

    @Override
    public ReferenceContextDTO getContext() {
      return context;
    }

    @Override
    public void setContext(final ReferenceContextDTO v) {
      this.context = v;
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(final String v) {
      this.uri = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ReferenceParamsDTOImpl)) {
        return false;
      }
      final ReferenceParamsDTOImpl other = (ReferenceParamsDTOImpl) o;

      if (position != null) {
        if (!position.equals(other.position)) {
          return false;
        }
      } else if (other.position != null) {
        return false;
      }

      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
        return false;
      }

      if (context != null) {
        if (!context.equals(other.context)) {
          return false;
        }
      } else if (other.context != null) {
        return false;
      }

      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;

      hash = hash * 31 + (position != null ? position.hashCode() : 0);
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      hash = hash * 31 + (context != null ? context.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // Nested values must be the matching Impl classes for these casts to succeed. Null fields
      // are written as JSON null.
      result.add("position", position == null ? com.google.gson.JsonNull.INSTANCE : ((PositionDTOImpl) position).toJsonElementInt(copyJsons));
      result.add("textDocument", textDocument == null ? com.google.gson.JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
      result.add("context", context == null ? com.google.gson.JsonNull.INSTANCE : ((ReferenceContextDTOImpl) context).toJsonElementInt(copyJsons));

      result.add("uri", uri == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static ReferenceParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    /**
     * Nested objects are decoded by their own Impl classes, and copyJsons is passed down to them.
     * A key that is absent leaves its field null.
     */
    public static ReferenceParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final ReferenceParamsDTOImpl dto = new ReferenceParamsDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("position")) {
        final com.google.gson.JsonElement positionIn;
        positionIn = json.get("position");
        final PositionDTO positionOut = PositionDTOImpl.fromJsonElement(positionIn, copyJsons);
        dto.setPosition(positionOut);
      }

      if (json.has("textDocument")) {
        final com.google.gson.JsonElement textDocumentIn;
        textDocumentIn = json.get("textDocument");
        final TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }

      if (json.has("context")) {
        final com.google.gson.JsonElement contextIn;
        contextIn = json.get("context");
        final ReferenceContextDTO contextOut = ReferenceContextDTOImpl.fromJsonElement(contextIn, copyJsons);
        dto.setContext(contextOut);
      }

      if (json.has("uri")) {
        final com.google.gson.JsonElement uriIn;
        uriIn = json.get("uri");
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }

      return dto;
    }

    public static ReferenceParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copy constructor. Position, text document and context get fresh Impl copies; uri is shared
     * because String is immutable.
     */
    public ReferenceParamsDTOImpl(ReferenceParamsDTO origin) {
      final PositionDTO positionIn;
      positionIn = origin.getPosition();
      position = positionIn == null ? null : new PositionDTOImpl(positionIn);
      final TextDocumentIdentifierDTO textDocumentIn;
      textDocumentIn = origin.getTextDocument();
      textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
      final ReferenceContextDTO contextIn;
      contextIn = origin.getContext();
      context = contextIn == null ? null : new ReferenceContextDTOImpl(contextIn);
      uri = origin.getUri();
    }

    /**
     * The with-methods store the argument without copying and return this so calls can be chained.
     */
    public ReferenceParamsDTO withPosition(final PositionDTO v) {
      this.position = v;
      return this;
    }

    public ReferenceParamsDTO withTextDocument(final TextDocumentIdentifierDTO v) {
      this.textDocument = v;
      return this;
    }

    public ReferenceParamsDTO withContext(final ReferenceContextDTO v) {
      this.context = v;
      return this;
    }

    public ReferenceParamsDTO withUri(final String v) {
      this.uri = v;
      return this;
    }
  }

/*
 * Server-side JSON-backed data transfer object implementations for language server messages.
 * Each one offers getters, setters, equality, JSON conversion and copy constructors.
 */
    /**
     * Parameters of a rename request: a position in a text document and the new name. Any field
     * may be null. A null field is written as an explicit JSON null, and a missing key leaves the
     * field null.
     */
    @DTOImpl("server")
    public static class RenameParamsDTOImpl implements RenameParamsDTO, JsonSerializable  {

        /**
         * Same as the no-argument constructor, offered as a factory method.
         */
        public static RenameParamsDTOImpl make() {
            return new RenameParamsDTOImpl();
        }

        public RenameParamsDTOImpl() {
            super();
        }

        protected PositionDTO position;

        @Override
        public PositionDTO getPosition() {
            return position;
        }

        @Override
        public void setPosition(final PositionDTO v) {
            position = v;
        }

        protected String newName;

        @Override
        public String getNewName() {
            return newName;
        }

        @Override
        public void setNewName(final String v) {
            newName = v;
        }

        protected TextDocumentIdentifierDTO textDocument;

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(final TextDocumentIdentifierDTO v) {
            textDocument = v;
        }

        /**
         * Compares field by field, and two nulls count as equal. The check uses instanceof, so an
         * instance of a subclass can compare equal to this class.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof RenameParamsDTOImpl)) {
                return false;
            }
            RenameParamsDTOImpl other = (RenameParamsDTOImpl) o;
            if (position != null) {
                if (!position.equals(other.position)) {
                    return false;
                }
            } else if (other.position != null) {
                return false;
            }
            if (newName != null) {
                if (!newName.equals(other.newName)) {
                    return false;
                }
            } else if (other.newName != null) {
                return false;
            }
            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument)) {
                    return false;
                }
            } else if (other.textDocument != null) {
                return false;
            }
            return true;
        }

        /**
         * Combines the same three fields that equals compares, with null counting as 0, so equal
         * objects get equal hashes. With all fields null the result is 7*31*31*31 = 208537.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (position != null ? position.hashCode() : 0);
            hash = 31 * hash + (newName != null ? newName.hashCode() : 0);
            hash = 31 * hash + (textDocument != null ? textDocument.hashCode() : 0);
            return hash;
        }

        /**
         * Nested raw JSON is deep-copied here, so the returned tree shares no mutable elements
         * with this object.
         */
        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Every key is always present, and null fields become JSON null instead of being left out.
         * copyJsons is passed down, so nested DTOs copy or share their raw JSON in the same way.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // The nested position must be a PositionDTOImpl, or this cast throws
            // ClassCastException. The same holds for textDocument below.
            result.add("position", position == null ? JsonNull.INSTANCE : ((PositionDTOImpl) position)
                                   .toJsonElementInt(copyJsons));
            result.add("newName", newName == null ? JsonNull.INSTANCE : new JsonPrimitive(newName));
            result.add("textDocument", textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument)
                                       .toJsonElementInt(copyJsons));
            return result;
        }

        /**
         * No copy is needed because the tree is turned into text at once and then dropped.
         */
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Copies raw JSON by default, because the caller still owns jsonElem and may change it
         * afterwards.
         */
        public static RenameParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }
        /**
         * Returns null for a Java null or a JSON null. Any other element that is not an object
         * makes getAsJsonObject throw IllegalStateException. Unknown keys are ignored. A missing
         * key, or a key set to JSON null, leaves the field null.
         */
        public static RenameParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem != null && !jsonElem.isJsonNull()) { 
                RenameParamsDTOImpl dto = new RenameParamsDTOImpl();
                JsonObject json = jsonElem.getAsJsonObject();
                if (json.has("position")) {
                    JsonElement positionIn = json.get("position");
                    PositionDTO positionOut = PositionDTOImpl.fromJsonElement(positionIn, copyJsons);
                    dto.setPosition(positionOut);
                }
                if (json.has("newName")) {
                    JsonElement newNameIn = json.get("newName");
                    String newNameOut = gson.fromJson(newNameIn, String.class);
                    dto.setNewName(newNameOut);
                }
                if (json.has("textDocument")) {
                    JsonElement textDocumentIn = json.get("textDocument");
                    TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                    dto.setTextDocument(textDocumentOut);
                }
                return dto;
            } 
            return null;
        }

        /**
         * The parsed tree belongs to nobody else, so it is read without copying. Malformed text
         * makes the parser throw JsonSyntaxException.
         */
        public static RenameParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);

        }

        /**
         * Makes a deep copy. Nested DTOs are rebuilt through their own copy constructors, and the
         * name is shared because strings are immutable. A null origin throws NullPointerException.
         */
        public RenameParamsDTOImpl(RenameParamsDTO origin) {
            PositionDTO positionIn = origin.getPosition();
            position = positionIn == null ? null : new PositionDTOImpl(positionIn);
            newName = origin.getNewName();
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
        }

        /**
         * Sets the field on this object and returns it for chaining. Nothing is copied.
         */
        public RenameParamsDTO withPosition(PositionDTO v) {
            this.position = v;
            return this;
        }

        public RenameParamsDTO withNewName(String v) {
            this.newName = v;
            return this;
        }

        public RenameParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }
    }
    /**
     * A JSON-RPC request. params stays as raw JSON and is passed through without being turned into
     * a typed DTO.
     */
    @DTOImpl("server")
    public static class RequestMessageDTOImpl implements RequestMessageDTO, JsonSerializable  {

        public static RequestMessageDTOImpl make() {
            return new RequestMessageDTOImpl();
        }

        public RequestMessageDTOImpl() {
            super();
        }

        protected String jsonrpc;

        @Override
        public String getJsonrpc() {
            return jsonrpc;
        }

        @Override
        public void setJsonrpc(final String v) {
            jsonrpc = v;
        }

        protected String id;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(final String v) {
            id = v;
        }

        protected String method;

        @Override
        public String getMethod() {
            return method;
        }

        @Override
        public void setMethod(final String v) {
            method = v;
        }

        /**
         * Typed as Object, but only a JsonElement value comes through serialization; see
         * toJsonElementInt.
         */
        protected Object params;

        @Override
        public Object getParams() {
            return params;
        }

        @Override
        public void setParams(final Object v) {
            params = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof RequestMessageDTOImpl)) {
                return false;
            }
            RequestMessageDTOImpl other = (RequestMessageDTOImpl) o;
            if (jsonrpc != null) {
                if (!jsonrpc.equals(other.jsonrpc)) {
                    return false;
                }
            } else if (other.jsonrpc != null) {
                return false;
            }
            if (id != null) {
                if (!id.equals(other.id)) {
                    return false;
                }
            } else if (other.id != null) {
                return false;
            }
            if (method != null) {
                if (!method.equals(other.method)) {
                    return false;
                }
            } else if (other.method != null) {
                return false;
            }
            if (params != null) {
                if (!params.equals(other.params)) {
                    return false;
                }
            } else if (other.params != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (jsonrpc != null ? jsonrpc.hashCode() : 0);
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            hash = 31 * hash + (method != null ? method.hashCode() : 0);
            hash = 31 * hash + (params != null ? params.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("jsonrpc", jsonrpc == null ? JsonNull.INSTANCE : new JsonPrimitive(jsonrpc));
            result.add("id", id == null ? JsonNull.INSTANCE : new JsonPrimitive(id));
            result.add("method", method == null ? JsonNull.INSTANCE : new JsonPrimitive(method));
            // A non-null params that is not a JsonElement is written as JSON null. When copying is
            // on, the element is duplicated by printing it and parsing the text back.
            result.add("params", (params != null && params instanceof JsonElement) ? (copyJsons ?  (params != null ? new JsonParser().parse(params.toString()) : null) : (JsonElement) params) : JsonNull.INSTANCE);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static RequestMessageDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }
        public static RequestMessageDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem != null && !jsonElem.isJsonNull()) { 
                RequestMessageDTOImpl dto = new RequestMessageDTOImpl();
                JsonObject json = jsonElem.getAsJsonObject();
                if (json.has("jsonrpc")) {
                    JsonElement jsonrpcIn = json.get("jsonrpc");
                    String jsonrpcOut = gson.fromJson(jsonrpcIn, String.class);
                    dto.setJsonrpc(jsonrpcOut);
                }
                // Gson's string reading also accepts a JSON number or boolean. So an id of 7 is
                // read as "7" and written back as the string "7".
                if (json.has("id")) {
                    JsonElement idIn = json.get("id");
                    String idOut = gson.fromJson(idIn, String.class);
                    dto.setId(idOut);
                }
                if (json.has("method")) {
                    JsonElement methodIn = json.get("method");
                    String methodOut = gson.fromJson(methodIn, String.class);
                    dto.setMethod(methodOut);
                }
                // Raw params are kept as a JsonElement. When copyJsons is set, they are copied by
                // printing and parsing them again.
                if (json.has("params")) {
                    JsonElement paramsIn = json.get("params");
                    JsonElement paramsOut = copyJsons ?  (paramsIn != null ? new JsonParser().parse(paramsIn.toString()) : null) : paramsIn;
                    dto.setParams(paramsOut);
                }
                return dto;
            } 
            return null;
        }

        public static RequestMessageDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);

        }

        /**
         * params is copied by parsing its toString output. This gives an independent tree when the
         * value is a JsonElement. For any other object it depends on toString producing parseable
         * JSON.
         */
        public RequestMessageDTOImpl(RequestMessageDTO origin) {
            jsonrpc = origin.getJsonrpc();
            id = origin.getId();
            method = origin.getMethod();
            params = origin.getParams() != null ? new JsonParser().parse(origin.getParams().toString()) : null;
        }

        public RequestMessageDTO withJsonrpc(String v) {
            this.jsonrpc = v;
            return this;
        }

        public RequestMessageDTO withId(String v) {
            this.id = v;
            return this;
        }

        public RequestMessageDTO withMethod(String v) {
            this.method = v;
            return this;
        }

        public RequestMessageDTO withParams(Object v) {
            this.params = v;
            return this;
        }
    }
    /**
     * The error part of a response: a message, a code and optional raw JSON data.
     */
    @DTOImpl("server")
    public static class ResponseErrorDTOImpl implements ResponseErrorDTO, JsonSerializable  {

        public static ResponseErrorDTOImpl make() {
            return new ResponseErrorDTOImpl();
        }

        public ResponseErrorDTOImpl() {
            super();
        }

        protected String message;

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public void setMessage(final String v) {
            message = v;
        }

        protected ResponseErrorCode code;

        @Override
        public ResponseErrorCode getCode() {
            return code;
        }

        @Override
        public void setCode(final ResponseErrorCode v) {
            code = v;
        }

        protected Object data;

        @Override
        public Object getData() {
            return data;
        }

        @Override
        public void setData(final Object v) {
            data = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ResponseErrorDTOImpl)) {
                return false;
            }
            ResponseErrorDTOImpl other = (ResponseErrorDTOImpl) o;
            if (message != null) {
                if (!message.equals(other.message)) {
                    return false;
                }
            } else if (other.message != null) {
                return false;
            }
            if (code != null) {
                if (!code.equals(other.code)) {
                    return false;
                }
            } else if (other.code != null) {
                return false;
            }
            if (data != null) {
                if (!data.equals(other.data)) {
                    return false;
                }
            } else if (other.data != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (message != null ? message.hashCode() : 0);
            hash = 31 * hash + (code != null ? code.hashCode() : 0);
            hash = 31 * hash + (data != null ? data.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("message", message == null ? JsonNull.INSTANCE : new JsonPrimitive(message));
            // The code is written as its enum constant name and read back through Gson's enum
            // mapping, so the constant name is the form used in the JSON.
            result.add("code", code == null ? JsonNull.INSTANCE : new JsonPrimitive(code.name()));
            // As with params, only a JsonElement data value is written, and anything else becomes
            // JSON null.
            result.add("data", (data != null && data instanceof JsonElement) ? (copyJsons ?  (data != null ? new JsonParser().parse(data.toString()) : null) : (JsonElement) data) : JsonNull.INSTANCE);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static ResponseErrorDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }
        public static ResponseErrorDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem != null && !jsonElem.isJsonNull()) { 
                ResponseErrorDTOImpl dto = new ResponseErrorDTOImpl();
                JsonObject json = jsonElem.getAsJsonObject();
                if (json.has("message")) {
                    JsonElement messageIn = json.get("message");
                    String messageOut = gson.fromJson(messageIn, String.class);
                    dto.setMessage(messageOut);
                }
                if (json.has("code")) {
                    JsonElement codeIn = json.get("code");
                    ResponseErrorCode codeOut = gson.fromJson(codeIn, ResponseErrorCode.class);
                    dto.setCode(codeOut);
                }
                // data is kept as raw JSON, copied by printing and parsing it again when copyJsons
                // is set.
                if (json.has("data")) {
                    JsonElement dataIn = json.get("data");
                    JsonElement dataOut = copyJsons ?  (dataIn != null ? new JsonParser().parse(dataIn.toString()) : null) : dataIn;
                    dto.setData(dataOut);
                }
                return dto;
            } 
            return null;
        }

        public static ResponseErrorDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);

        }

        /**
         * code is shared because enum constants are single instances. data is duplicated by
         * parsing its text again.
         */
        public ResponseErrorDTOImpl(ResponseErrorDTO origin) {
            message = origin.getMessage();
            code = origin.getCode();
            data = origin.getData() != null ? new JsonParser().parse(origin.getData().toString()) : null;
        }

        public ResponseErrorDTO withMessage(String v) {
            this.message = v;
            return this;
        }

        public ResponseErrorDTO withCode(ResponseErrorCode v) {
            this.code = v;
            return this;
        }

        public ResponseErrorDTO withData(Object v) {
            this.data = v;
            return this;
        }
    }
    /**
     * A JSON-RPC response with an error or a result, plus the id of the request it answers.
     * Nothing here enforces that only one of error and result is set.
     */
    @DTOImpl("server")
    public static class ResponseMessageDTOImpl implements ResponseMessageDTO, JsonSerializable  {

        public static ResponseMessageDTOImpl make() {
            return new ResponseMessageDTOImpl();
        }

        public ResponseMessageDTOImpl() {
            super();
        }

        protected ResponseErrorDTO error;

        @Override
        public ResponseErrorDTO getError() {
            return error;
        }

        @Override
        public void setError(final ResponseErrorDTO v) {
            error = v;
        }

        protected Object result;

        @Override
        public Object getResult() {
            return result;
        }

        @Override
        public void setResult(final Object v) {
            result = v;
        }

        protected String jsonrpc;

        @Override
        public String getJsonrpc() {
            return jsonrpc;
        }

        @Override
        public void setJsonrpc(final String v) {
            jsonrpc = v;
        }

        protected String id;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(final String v) {
            id = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ResponseMessageDTOImpl)) {
                return false;
            }
            ResponseMessageDTOImpl other = (ResponseMessageDTOImpl) o;
            if (error != null) {
                if (!error.equals(other.error)) {
                    return false;
                }
            } else if (other.error != null) {
                return false;
            }
            if (result != null) {
                if (!result.equals(other.result)) {
                    return false;
                }
            } else if (other.result != null) {
                return false;
            }
            if (jsonrpc != null) {
                if (!jsonrpc.equals(other.jsonrpc)) {
                    return false;
                }
            } else if (other.jsonrpc != null) {
                return false;
            }
            if (id != null) {
                if (!id.equals(other.id)) {
                    return false;
                }
            } else if (other.id != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (error != null ? error.hashCode() : 0);
            hash = 31 * hash + (result != null ? result.hashCode() : 0);
            hash = 31 * hash + (jsonrpc != null ? jsonrpc.hashCode() : 0);
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // error must be a ResponseErrorDTOImpl, or this cast throws ClassCastException.
            result.add("error", error == null ? JsonNull.INSTANCE : ((ResponseErrorDTOImpl) error)
                                .toJsonElementInt(copyJsons));
            // the local "result" shadows the field, so the field is read through "this"
            result.add("result", (this.result != null && this.result instanceof JsonElement) ? (copyJsons ?  (this.result != null ? new JsonParser().parse(this.result.toString()) : null) : (JsonElement) this.result) : JsonNull.INSTANCE);
            result.add("jsonrpc", jsonrpc == null ? JsonNull.INSTANCE : new JsonPrimitive(jsonrpc));
            result.add("id", id == null ? JsonNull.INSTANCE : new JsonPrimitive(id));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static ResponseMessageDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }
        public static ResponseMessageDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem != null && !jsonElem.isJsonNull()) { 
                ResponseMessageDTOImpl dto = new ResponseMessageDTOImpl();
                JsonObject json = jsonElem.getAsJsonObject();
                if (json.has("error")) {
                    JsonElement errorIn = json.get("error");
                    ResponseErrorDTO errorOut = ResponseErrorDTOImpl.fromJsonElement(errorIn, copyJsons);
                    dto.setError(errorOut);
                }
                // result is raw JSON, handled the same way as request params.
                if (json.has("result")) {
                    JsonElement resultIn = json.get("result");
                    JsonElement resultOut = copyJsons ?  (resultIn != null ? new JsonParser().parse(resultIn.toString()) : null) : resultIn;
                    dto.setResult(resultOut);
                }
                if (json.has("jsonrpc")) {
                    JsonElement jsonrpcIn = json.get("jsonrpc");
                    String jsonrpcOut = gson.fromJson(jsonrpcIn, String.class);
                    dto.setJsonrpc(jsonrpcOut);
                }
                // Ids are converted as for requests, so a numeric 7 becomes "7".
                if (json.has("id")) {
                    JsonElement idIn = json.get("id");
                    String idOut = gson.fromJson(idIn, String.class);
                    dto.setId(idOut);
                }
                return dto;
            } 
            return null;
        }

        public static ResponseMessageDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);

        }

        /**
         * The error DTO is deep-copied and result is parsed again from its text, so the copy
         * shares no JSON with origin.
         */
        public ResponseMessageDTOImpl(ResponseMessageDTO origin) {
            ResponseErrorDTO errorIn = origin.getError();
            error = errorIn == null ? null : new ResponseErrorDTOImpl(errorIn);
            result = origin.getResult() != null ? new JsonParser().parse(origin.getResult().toString()) : null;
            jsonrpc = origin.getJsonrpc();
            id = origin.getId();
        }

        public ResponseMessageDTO withError(ResponseErrorDTO v) {
            this.error = v;
            return this;
        }

        public ResponseMessageDTO withResult(Object v) {
            this.result = v;
            return this;
        }

        public ResponseMessageDTO withJsonrpc(String v) {
            this.jsonrpc = v;
            return this;
        }

        public ResponseMessageDTO withId(String v) {
            this.id = v;
            return this;
        }
    }

    /**
     * Server-side implementation of ServerCapabilitiesDTO. Each capability is either a three-state
     * Boolean or a nested options DTO. For a Boolean, null means "not stated" and is kept apart
     * from false all the way through JSON.
     */
    @DTOImpl("server")
    public static class ServerCapabilitiesDTOImpl implements ServerCapabilitiesDTO, JsonSerializable {
        /**
         * Capability flags use Boolean rather than boolean, so an unset capability stays null
         * instead of reading as false.
         */
        protected Boolean documentSymbolProvider;
        protected CodeLensOptionsDTO codeLensProvider;
        protected Boolean referencesProvider;
        protected TextDocumentSyncKind textDocumentSync;
        protected Boolean documentFormattingProvider;
        protected Boolean definitionProvider;
        protected Boolean codeActionProvider;
        protected Boolean documentHighlightProvider;
        protected CompletionOptionsDTO completionProvider;
        protected Boolean renameProvider;
        protected Boolean documentRangeFormattingProvider;
        protected SignatureHelpOptionsDTO signatureHelpProvider;
        protected DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProvider;
        protected Boolean workspaceSymbolProvider;
        protected Boolean hoverProvider;

        /**
         * Same as the no-argument constructor: every field starts as null, meaning "not stated"
         * rather than false.
         */
        public static ServerCapabilitiesDTOImpl make() {
            return new ServerCapabilitiesDTOImpl();
        }

        public ServerCapabilitiesDTOImpl() {
        }

        /**
         * Returns the boxed value, which is null when the capability was never set or arrived as
         * JSON null. Unboxing it straight into a boolean then throws NullPointerException.
         */
        @Override
        public Boolean isDocumentSymbolProvider() {
            return documentSymbolProvider;
        }

        @Override
        public void setDocumentSymbolProvider(Boolean v) {
            documentSymbolProvider = v;
        }

        @Override
        public CodeLensOptionsDTO getCodeLensProvider() {
            return codeLensProvider;
        }

        @Override
        public void setCodeLensProvider(CodeLensOptionsDTO v) {
            codeLensProvider = v;
        }

        @Override
        public Boolean isReferencesProvider() {
            return referencesProvider;
        }

        @Override
        public void setReferencesProvider(Boolean v) {
            referencesProvider = v;
        }

        /**
         * The sync kind is an enum and is null when the server did not state one.
         */
        @Override
        public TextDocumentSyncKind getTextDocumentSync() {
            return textDocumentSync;
        }

        @Override
        public void setTextDocumentSync(TextDocumentSyncKind v) {
            textDocumentSync = v;
        }

        @Override
        public Boolean isDocumentFormattingProvider() {
            return documentFormattingProvider;
        }

        @Override
        public void setDocumentFormattingProvider(Boolean v) {
            documentFormattingProvider = v;
        }

        @Override
        public Boolean isDefinitionProvider() {
            return definitionProvider;
        }

        @Override
        public void setDefinitionProvider(Boolean v) {
            definitionProvider = v;
        }

        @Override
        public Boolean isCodeActionProvider() {
            return codeActionProvider;
        }

        @Override
        public void setCodeActionProvider(Boolean v) {
            codeActionProvider = v;
        }

        @Override
        public Boolean isDocumentHighlightProvider() {
            return documentHighlightProvider;
        }

        @Override
        public void setDocumentHighlightProvider(Boolean v) {
            documentHighlightProvider = v;
        }

        /**
         * The nested options object is null when completion support was not stated.
         */
        @Override
        public CompletionOptionsDTO getCompletionProvider() {
            return completionProvider;
        }

        @Override
        public void setCompletionProvider(CompletionOptionsDTO v) {
            completionProvider = v;
        }

        @Override
        public Boolean isRenameProvider() {
            return renameProvider;
        }

        @Override
        public void setRenameProvider(Boolean v) {
            renameProvider = v;
        }

        @Override
        public Boolean isDocumentRangeFormattingProvider() {
            return documentRangeFormattingProvider;
        }

        @Override
        public void setDocumentRangeFormattingProvider(Boolean v) {
            documentRangeFormattingProvider = v;
        }

        @Override
        public SignatureHelpOptionsDTO getSignatureHelpProvider() {
            return signatureHelpProvider;
        }

        @Override
        public void setSignatureHelpProvider(SignatureHelpOptionsDTO v) {
            signatureHelpProvider = v;
        }

        @Override
        public DocumentOnTypeFormattingOptionsDTO getDocumentOnTypeFormattingProvider() {
            return documentOnTypeFormattingProvider;
        }

        @Override
        public void setDocumentOnTypeFormattingProvider(DocumentOnTypeFormattingOptionsDTO v) {
            documentOnTypeFormattingProvider = v;
        }

        @Override
        public Boolean isWorkspaceSymbolProvider() {
            return workspaceSymbolProvider;
        }

        @Override
        public void setWorkspaceSymbolProvider(Boolean v) {
            workspaceSymbolProvider = v;
        }

        @Override
        public Boolean isHoverProvider() {
            return hoverProvider;
        }

        @Override
        public void setHoverProvider(Boolean v) {
            hoverProvider = v;
        }

        @Override
        public boolean equals(Object o) {
            // Uses instanceof rather than a class comparison, so an instance of a subclass can
            // compare equal to this one. Every field is compared null-safely, and the nested
            // option DTOs compare through their own equals.
            if (!(o instanceof ServerCapabilitiesDTOImpl)) {
                return false;
            }
            ServerCapabilitiesDTOImpl other = (ServerCapabilitiesDTOImpl)o;
            if (documentSymbolProvider != null) {
                if (!documentSymbolProvider.equals(other.documentSymbolProvider)) {
                    return false;
                }
            } else if (other.documentSymbolProvider != null) {
                return false;
            }
            if (codeLensProvider != null) {
                if (!codeLensProvider.equals(other.codeLensProvider)) {
                    return false;
                }
            } else if (other.codeLensProvider != null) {
                return false;
            }
            if (referencesProvider != null) {
                if (!referencesProvider.equals(other.referencesProvider)) {
                    return false;
                }
            } else if (other.referencesProvider != null) {
                return false;
            }
            if (textDocumentSync != null) {
                if (!textDocumentSync.equals(other.textDocumentSync)) {
                    return false;
                }
            } else if (other.textDocumentSync != null) {
                return false;
            }
            if (documentFormattingProvider != null) {
                if (!documentFormattingProvider.equals(other.documentFormattingProvider)) {
                    return false;
                }
            } else if (other.documentFormattingProvider != null) {
                return false;
            }
            if (definitionProvider != null) {
                if (!definitionProvider.equals(other.definitionProvider)) {
                    return false;
                }
            } else if (other.definitionProvider != null) {
                return false;
            }
            if (codeActionProvider != null) {
                if (!codeActionProvider.equals(other.codeActionProvider)) {
                    return false;
                }
            } else if (other.codeActionProvider != null) {
                return false;
            }
            if (documentHighlightProvider != null) {
                if (!documentHighlightProvider.equals(other.documentHighlightProvider)) {
                    return false;
                }
            } else if (other.documentHighlightProvider != null) {
                return false;
            }
            if (completionProvider != null) {
                if (!completionProvider.equals(other.completionProvider)) {
                    return false;
                }
            } else if (other.completionProvider != null) {
                return false;
            }
            if (renameProvider != null) {
                if (!renameProvider.equals(other.renameProvider)) {
                    return false;
                }
            } else if (other.renameProvider != null) {
                return false;
            }
            if (documentRangeFormattingProvider != null) {
                if (!documentRangeFormattingProvider.equals(other.documentRangeFormattingProvider)) {
                    return false;
                }
            } else if (other.documentRangeFormattingProvider != null) {
                return false;
            }
            if (signatureHelpProvider != null) {
                if (!signatureHelpProvider.equals(other.signatureHelpProvider)) {
                    return false;
                }
            } else if (other.signatureHelpProvider != null) {
                return false;
            }
            if (documentOnTypeFormattingProvider != null) {
                if (!documentOnTypeFormattingProvider.equals(other.documentOnTypeFormattingProvider)) {
                    return false;
                }
            } else if (other.documentOnTypeFormattingProvider != null) {
                return false;
            }
            if (workspaceSymbolProvider != null) {
                if (!workspaceSymbolProvider.equals(other.workspaceSymbolProvider)) {
                    return false;
                }
            } else if (other.workspaceSymbolProvider != null) {
                return false;
            }
            if (hoverProvider != null) {
                if (!hoverProvider.equals(other.hoverProvider)) {
                    return false;
                }
            } else if (other.hoverProvider != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fifteen fields as equals, in declaration order, so equal DTOs hash
            // equally; keep both lists in step when adding a field. Overflow wraps silently.
            // Boolean.TRUE hashes to 1231 and FALSE to 1237. With only hoverProvider set to TRUE,
            // the result is 7 * 31^15 + 1231, reduced modulo 2^32.
            int hash = 7;
            hash = hash * 31 + (documentSymbolProvider != null ? documentSymbolProvider.hashCode() : 0);
            hash = hash * 31 + (codeLensProvider != null ? codeLensProvider.hashCode() : 0);
            hash = hash * 31 + (referencesProvider != null ? referencesProvider.hashCode() : 0);
            hash = hash * 31 + (textDocumentSync != null ? textDocumentSync.hashCode() : 0);
            hash = hash * 31 + (documentFormattingProvider != null ? documentFormattingProvider.hashCode() : 0);
            hash = hash * 31 + (definitionProvider != null ? definitionProvider.hashCode() : 0);
            hash = hash * 31 + (codeActionProvider != null ? codeActionProvider.hashCode() : 0);
            hash = hash * 31 + (documentHighlightProvider != null ? documentHighlightProvider.hashCode() : 0);
            hash = hash * 31 + (completionProvider != null ? completionProvider.hashCode() : 0);
            hash = hash * 31 + (renameProvider != null ? renameProvider.hashCode() : 0);
            hash = hash * 31 + (documentRangeFormattingProvider != null ? documentRangeFormattingProvider.hashCode() : 0);
            hash = hash * 31 + (signatureHelpProvider != null ? signatureHelpProvider.hashCode() : 0);
            hash = hash * 31 + (documentOnTypeFormattingProvider != null ? documentOnTypeFormattingProvider.hashCode() : 0);
            hash = hash * 31 + (workspaceSymbolProvider != null ? workspaceSymbolProvider.hashCode() : 0);
            hash = hash * 31 + (hoverProvider != null ? hoverProvider.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // The element goes back to the caller, who may keep or change it, so the flag is true
            // here.
            return toJsonElementInt(true);
        }

        /**
         * All fifteen keys are always written. An unset field becomes an explicit JSON null
         * instead of being left out, so the output object always has the same key set. The nested
         * option fields are cast to their Impl classes here. Any other implementation of those
         * interfaces, stored through a setter or a with-method, throws ClassCastException at this
         * point. The copyJsons flag is only passed on to the nested DTOs; none of this class's own
         * fields holds raw JSON.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("documentSymbolProvider", documentSymbolProvider == null ? JsonNull.INSTANCE
                                                                                : new JsonPrimitive(documentSymbolProvider));
            result.add("codeLensProvider", codeLensProvider == null ? JsonNull.INSTANCE
                                                                    : ((CodeLensOptionsDTOImpl)codeLensProvider)
                                                                            .toJsonElementInt(copyJsons));
            result.add("referencesProvider", referencesProvider == null ? JsonNull.INSTANCE
                                                                        : new JsonPrimitive(referencesProvider));
            // Written as the enum constant's name, not its ordinal.
            result.add("textDocumentSync", textDocumentSync == null ? JsonNull.INSTANCE
                                                                    : new JsonPrimitive(textDocumentSync.name()));
            result.add("documentFormattingProvider", documentFormattingProvider == null ? JsonNull.INSTANCE
                                                                                        :
                                                     new JsonPrimitive(documentFormattingProvider));
            result.add("definitionProvider", definitionProvider == null ? JsonNull.INSTANCE
                                                                        : new JsonPrimitive(definitionProvider));
            result.add("codeActionProvider", codeActionProvider == null ? JsonNull.INSTANCE
                                                                        : new JsonPrimitive(codeActionProvider));
            result.add("documentHighlightProvider", documentHighlightProvider == null ? JsonNull.INSTANCE
                                                                                      : new JsonPrimitive(
                                                    documentHighlightProvider));
            result.add("completionProvider", completionProvider == null ? JsonNull.INSTANCE
                                                                        : ((CompletionOptionsDTOImpl)completionProvider)
                                                     .toJsonElementInt(copyJsons));
            result.add("renameProvider", renameProvider == null ? JsonNull.INSTANCE
                                                                : new JsonPrimitive(renameProvider));
            result.add("documentRangeFormattingProvider", documentRangeFormattingProvider == null ? JsonNull.INSTANCE
                                                                                                  : new JsonPrimitive(
                                                           documentRangeFormattingProvider));
            result.add("signatureHelpProvider", signatureHelpProvider == null ? JsonNull.INSTANCE : ((SignatureHelpOptionsDTOImpl)signatureHelpProvider)
                    .toJsonElementInt(copyJsons));
            result.add("documentOnTypeFormattingProvider", documentOnTypeFormattingProvider == null ? JsonNull.INSTANCE : ((DocumentOnTypeFormattingOptionsDTOImpl)documentOnTypeFormattingProvider)
                    .toJsonElementInt(copyJsons));
            result.add("workspaceSymbolProvider", workspaceSymbolProvider == null ? JsonNull.INSTANCE : new JsonPrimitive(workspaceSymbolProvider));
            result.add("hoverProvider", hoverProvider == null ? JsonNull.INSTANCE
                                                              : new JsonPrimitive(hoverProvider));
            return result;
        }

        public String toJson() {
            // Passes false, unlike toJsonElement, because the element is turned into text at once
            // and never reaches the caller.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            // Gives the full JSON with null keys included, so log lines list every capability.
            return toJson();
        }

        /**
         * The one-argument form passes true, so the nested DTOs get the same flag as in
         * toJsonElement.
         */
        public static ServerCapabilitiesDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        /**
         * A null reference or a JSON null yields null, not an empty DTO. Any other non-object
         * element makes getAsJsonObject throw IllegalStateException. An absent key leaves its
         * field null. A key present with a JSON null also ends up null, because Gson reads JSON
         * null as null for Boolean and enum targets, so after a round trip the two cases look the
         * same. Unknown keys are ignored.
         */
        public static ServerCapabilitiesDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            ServerCapabilitiesDTOImpl dto = new ServerCapabilitiesDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            // The flag copyJsons is forwarded to each nested fromJsonElement call below.
            if (json.has("documentSymbolProvider")) {
                JsonElement documentSymbolProviderIn = json.get("documentSymbolProvider");
                Boolean documentSymbolProviderOut = gson.fromJson(documentSymbolProviderIn, Boolean.class);
                dto.setDocumentSymbolProvider(documentSymbolProviderOut);
            }
            if (json.has("codeLensProvider")) {
                JsonElement codeLensProviderIn = json.get("codeLensProvider");
                // Returns whatever CodeLensOptionsDTOImpl builds from the element, including JSON
                // null input.
                CodeLensOptionsDTO codeLensProviderOut = CodeLensOptionsDTOImpl.fromJsonElement(codeLensProviderIn, copyJsons);
                dto.setCodeLensProvider(codeLensProviderOut);
            }
            if (json.has("referencesProvider")) {
                JsonElement referencesProviderIn = json.get("referencesProvider");
                Boolean referencesProviderOut = gson.fromJson(referencesProviderIn, Boolean.class);
                dto.setReferencesProvider(referencesProviderOut);
            }
            if (json.has("textDocumentSync")) {
                JsonElement textDocumentSyncIn = json.get("textDocumentSync");
                // Gson turns the string back into a constant through its enum mapping. The writer
                // side uses name(), so the two agree only while that mapping uses the plain
                // constant names. A string that matches no constant yields null rather than an
                // exception.
                TextDocumentSyncKind textDocumentSyncOut = gson.fromJson(textDocumentSyncIn, TextDocumentSyncKind.class);
                dto.setTextDocumentSync(textDocumentSyncOut);
            }
            if (json.has("documentFormattingProvider")) {
                JsonElement documentFormattingProviderIn = json.get("documentFormattingProvider");
                Boolean documentFormattingProviderOut = gson.fromJson(documentFormattingProviderIn, Boolean.class);
                dto.setDocumentFormattingProvider(documentFormattingProviderOut);
            }
            if (json.has("definitionProvider")) {
                JsonElement definitionProviderIn = json.get("definitionProvider");
                Boolean definitionProviderOut = gson.fromJson(definitionProviderIn, Boolean.class);
                dto.setDefinitionProvider(definitionProviderOut);
            }
            if (json.has("codeActionProvider")) {
                JsonElement codeActionProviderIn = json.get("codeActionProvider");
                Boolean codeActionProviderOut = gson.fromJson(codeActionProviderIn, Boolean.class);
                dto.setCodeActionProvider(codeActionProviderOut);
            }
            if (json.has("documentHighlightProvider")) {
                JsonElement documentHighlightProviderIn = json.get("documentHighlightProvider");
                Boolean documentHighlightProviderOut = gson.fromJson(documentHighlightProviderIn, Boolean.class);
                dto.setDocumentHighlightProvider(documentHighlightProviderOut);
            }
            if (json.has("completionProvider")) {
                JsonElement completionProviderIn = json.get("completionProvider");
                CompletionOptionsDTO completionProviderOut = CompletionOptionsDTOImpl.fromJsonElement(completionProviderIn, copyJsons);
                dto.setCompletionProvider(completionProviderOut);
            }
            if (json.has("renameProvider")) {
                JsonElement renameProviderIn = json.get("renameProvider");
                Boolean renameProviderOut = gson.fromJson(renameProviderIn, Boolean.class);
                dto.setRenameProvider(renameProviderOut);
            }
            if (json.has("documentRangeFormattingProvider")) {
                JsonElement documentRangeFormattingProviderIn = json.get("documentRangeFormattingProvider");
                Boolean documentRangeFormattingProviderOut = gson.fromJson(documentRangeFormattingProviderIn, Boolean.class);
                dto.setDocumentRangeFormattingProvider(documentRangeFormattingProviderOut);
            }
            if (json.has("signatureHelpProvider")) {
                JsonElement signatureHelpProviderIn = json.get("signatureHelpProvider");
                SignatureHelpOptionsDTO signatureHelpProviderOut = SignatureHelpOptionsDTOImpl.fromJsonElement(signatureHelpProviderIn, copyJsons);
                dto.setSignatureHelpProvider(signatureHelpProviderOut);
            }
            if (json.has("documentOnTypeFormattingProvider")) {
                JsonElement documentOnTypeFormattingProviderIn = json.get("documentOnTypeFormattingProvider");
                DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProviderOut = DocumentOnTypeFormattingOptionsDTOImpl.fromJsonElement(documentOnTypeFormattingProviderIn, copyJsons);
                dto.setDocumentOnTypeFormattingProvider(documentOnTypeFormattingProviderOut);
            }
            if (json.has("workspaceSymbolProvider")) {
                JsonElement workspaceSymbolProviderIn = json.get("workspaceSymbolProvider");
                Boolean workspaceSymbolProviderOut = gson.fromJson(workspaceSymbolProviderIn, Boolean.class);
                dto.setWorkspaceSymbolProvider(workspaceSymbolProviderOut);
            }
            if (json.has("hoverProvider")) {
                JsonElement hoverProviderIn = json.get("hoverProvider");
                Boolean hoverProviderOut = gson.fromJson(hoverProviderIn, Boolean.class);
                dto.setHoverProvider(hoverProviderOut);
            }

            // Fields whose keys were absent stay at the null set by the constructor.
            return dto;
        }

        /**
         * A null string returns null without parsing.
         */
        public static ServerCapabilitiesDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }

            // Passes false because the parsed tree is created by this call and shared with nothing
            // else. Malformed text makes the parser throw JsonSyntaxException before any field is
            // read.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Copy constructor. Boolean and enum values are immutable and are shared as they are. Each
         * non-null nested option object is rebuilt as a new Impl from the original instead of
         * being shared. This also turns other implementations into the Impl types that
         * toJsonElementInt casts to. A null origin throws NullPointerException on the first getter
         * call.
         */
        public ServerCapabilitiesDTOImpl(ServerCapabilitiesDTO origin) {
            documentSymbolProvider = origin.isDocumentSymbolProvider();
            CodeLensOptionsDTO codeLensProviderIn = origin.getCodeLensProvider();
            codeLensProvider = codeLensProviderIn == null ? null : new CodeLensOptionsDTOImpl(codeLensProviderIn);
            referencesProvider = origin.isReferencesProvider();
            textDocumentSync = origin.getTextDocumentSync();
            documentFormattingProvider = origin.isDocumentFormattingProvider();
            definitionProvider = origin.isDefinitionProvider();
            codeActionProvider = origin.isCodeActionProvider();
            documentHighlightProvider = origin.isDocumentHighlightProvider();
            CompletionOptionsDTO completionProviderIn = origin.getCompletionProvider();
            completionProvider = completionProviderIn == null ? null : new CompletionOptionsDTOImpl(completionProviderIn);
            renameProvider = origin.isRenameProvider();
            documentRangeFormattingProvider = origin.isDocumentRangeFormattingProvider();
            SignatureHelpOptionsDTO signatureHelpProviderIn = origin.getSignatureHelpProvider();
            signatureHelpProvider = signatureHelpProviderIn == null ? null : new SignatureHelpOptionsDTOImpl(signatureHelpProviderIn);
            DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProviderIn = origin.getDocumentOnTypeFormattingProvider();
            documentOnTypeFormattingProvider = documentOnTypeFormattingProviderIn == null ? null : new DocumentOnTypeFormattingOptionsDTOImpl(documentOnTypeFormattingProviderIn);
            workspaceSymbolProvider = origin.isWorkspaceSymbolProvider();
            hoverProvider = origin.isHoverProvider();
        }

        /**
         * Unlike the copy constructor, with-methods store the given reference as it is and return
         * this for chaining.
         */
        public ServerCapabilitiesDTO withDocumentSymbolProvider(Boolean v) {
            documentSymbolProvider = v;
            return this;
        }

        /**
         * The value must be a CodeLensOptionsDTOImpl, or null, for toJsonElementInt to serialize
         * it.
         */
        public ServerCapabilitiesDTO withCodeLensProvider(CodeLensOptionsDTO v) {
            codeLensProvider = v;
            return this;
        }

        /**
         * Fields stay null until set. Each with-method stores the value as given and returns this
         * so calls can be chained.
         */
        public ServerCapabilitiesDTO withReferencesProvider(Boolean v) {
            referencesProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withTextDocumentSync(TextDocumentSyncKind v) {
            textDocumentSync = v;
            return this;
        }

        public ServerCapabilitiesDTO withDocumentFormattingProvider(Boolean v) {
            documentFormattingProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withDefinitionProvider(Boolean v) {
            definitionProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withCodeActionProvider(Boolean v) {
            codeActionProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withDocumentHighlightProvider(Boolean v) {
            documentHighlightProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withCompletionProvider(CompletionOptionsDTO v) {
            completionProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withRenameProvider(Boolean v) {
            renameProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withDocumentRangeFormattingProvider(Boolean v) {
            documentRangeFormattingProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withSignatureHelpProvider(SignatureHelpOptionsDTO v) {
            signatureHelpProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withDocumentOnTypeFormattingProvider(DocumentOnTypeFormattingOptionsDTO v) {
            documentOnTypeFormattingProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withWorkspaceSymbolProvider(Boolean v) {
            workspaceSymbolProvider = v;
            return this;
        }

        public ServerCapabilitiesDTO withHoverProvider(Boolean v) {
            hoverProvider = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class ShowMessageRequestParamsDTOImpl implements ShowMessageRequestParamsDTO,
                                                           JsonSerializable {

        /**
         * Same as the no-argument constructor; every field starts null.
         */
        public static ShowMessageRequestParamsDTOImpl make() {
            return new ShowMessageRequestParamsDTOImpl();
        }

        protected MessageType type;

        protected String message;

        protected List<MessageActionItemDTO> actions;

        public ShowMessageRequestParamsDTOImpl() {
        }

        @Override
        public MessageType getType() {
            return type;
        }

        @Override
        public void setType(MessageType v) {
            this.type = v;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public void setMessage(String v) {
            this.message = v;
        }

        @Override
        public List<MessageActionItemDTO> getActions() {
            // This never returns null: an unset list is first replaced by an empty one, which is
            // stored on this object.
            ensureActions();
            return new JsonArrayImpl<>(actions);
        }

        @Override
        public void setActions(List<MessageActionItemDTO> v) {
            // Stores the caller's list itself, so later addActions or clearActions calls change
            // that same list.
            this.actions = v;
        }

        public void addActions(MessageActionItemDTO v) {
            ensureActions();
            this.actions.add(v);
        }

        public void clearActions() {
            ensureActions();
            this.actions.clear();
        }

        /**
         * The list stays null until a getter, adder, clearer, equals, hashCode or serializer
         * touches it.
         */
        protected void ensureActions() {
            if (this.actions == null) {
                this.actions = new ArrayList<>();
            }
        }

        @Override
        public boolean equals(Object o) {
            // instanceof also rejects null, so equals(null) returns false.
            if (!(o instanceof ShowMessageRequestParamsDTOImpl)) {
                return false;
            }
            ShowMessageRequestParamsDTOImpl other = (ShowMessageRequestParamsDTOImpl)o;
            if (this.type != null) {
                if (!this.type.equals(other.type)) {
                    return false;
                }
            } else if (other.type != null) {
                return false;
            }
            if (this.message != null) {
                if (!this.message.equals(other.message)) {
                    return false;
                }
            } else if (other.message != null) {
                return false;
            }
            // Both lists are made non-null before comparing, so an unset list and an empty list
            // count as equal. The calls also allocate an empty list on this object and on the
            // other one, so equals mutates both.
            ensureActions();
            other.ensureActions();
            if (this.actions != null) {
                if (!this.actions.equals(other.actions)) {
                    return false;
                }
            } else if (other.actions != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (this.type != null ? this.type.hashCode() : 0);
            hash = 31 * hash + (this.message != null ? this.message.hashCode() : 0);
            // The list is normalized here just as in equals, so equal objects get equal hashes.
            // With every field unset the hash goes 7, then 217, then 6727, then 31 * 6727 + 1 =
            // 208538, because an empty list hashes to 1.
            ensureActions();
            hash = 31 * hash + (this.actions != null ? this.actions.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * copyJsons is only passed down to nested items; no field of this class reads it.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Unset fields are still written, as explicit JSON null. The enum is written by its
            // constant name().
            result.add("type", ((this.type == null) ? JsonNull.INSTANCE : new JsonPrimitive(type.name())));
            result.add("message", ((this.message == null) ? JsonNull.INSTANCE : new JsonPrimitive(message)));
            // The list is always written as an array, so an unset list comes out as [] and never
            // as null.
            JsonArray actionsOut = new JsonArray();
            ensureActions();
            for(MessageActionItemDTO actions_ : actions) {
                // Every non-null element must be a MessageActionItemDTOImpl; any other
                // implementation of the interface throws ClassCastException here. Null elements
                // are kept as JSON null.
                actionsOut.add((actions_ == null) ? JsonNull.INSTANCE : ((MessageActionItemDTOImpl)actions_).toJsonElementInt(copyJsons));
            }
            result.add("actions", actionsOut);
            return result;
        }

        public String toJson() {
            // toJson passes false, while toJsonElement passes true.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            // toString gives the same compact JSON text as toJson.
            return toJson();
        }

        public static ShowMessageRequestParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static ShowMessageRequestParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // A null or JSON-null input gives null rather than an empty DTO.
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            ShowMessageRequestParamsDTOImpl dto = new ShowMessageRequestParamsDTOImpl();
            // The input must be a JSON object; any other element makes getAsJsonObject throw
            // IllegalStateException. Absent keys leave the matching field unset.
            JsonObject json = jsonElem.getAsJsonObject();
            if(json.has("type")) {
                JsonElement typeIn = json.get("type");
                // Reading uses Gson's own enum mapping, so a round trip depends on that mapping
                // matching the name() used when writing. A JSON null gives a null type.
                MessageType typeOut = gson.fromJson(typeIn, MessageType.class);
                dto.setType(typeOut);
            }
            if(json.has("message")) {
                JsonElement messageIn = json.get("message");
                String messageOut = gson.fromJson(messageIn, String.class);
                dto.setMessage(messageOut);
            }
            if(json.has("actions")) {
                JsonElement actionsIn = json.get("actions");
                List<MessageActionItemDTO> actionsOut = null;
                // An explicit JSON null stores a null list, which later reads as empty. Any other
                // non-array value makes getAsJsonArray throw.
                if((actionsIn != null) && !actionsIn.isJsonNull()) {
                    actionsOut = new ArrayList<>();
                    Iterator<JsonElement> actionsInIterator = actionsIn.getAsJsonArray().iterator();
                    while(actionsInIterator.hasNext()) {
                        JsonElement actionsIn_ = actionsInIterator.next();
                        MessageActionItemDTO actionsOut_ = MessageActionItemDTOImpl.fromJsonElement(actionsIn_, copyJsons);
                        actionsOut.add(actionsOut_);
                    }
                }
                dto.setActions(actionsOut);
            }
            return dto;
        }

        public static ShowMessageRequestParamsDTOImpl fromJsonString(String jsonString) {
            if(jsonString == null) {
                return null;
            }
            // Parses with copyJsons false, unlike the one-argument fromJsonElement, which passes
            // true. Malformed text makes the parser throw JsonSyntaxException.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Copy constructor; origin must not be null. Each non-null action is rebuilt as a new
         * MessageActionItemDTOImpl and null entries are kept. A null list from origin leaves
         * actions unset.
         */
        public ShowMessageRequestParamsDTOImpl(ShowMessageRequestParamsDTO origin) {
            this.type = origin.getType();
            this.message = origin.getMessage();
            List<MessageActionItemDTO> actionsIn = origin.getActions();
            if(actionsIn != null) {
                List<MessageActionItemDTO> actionsOut = new ArrayList<>();
                for(MessageActionItemDTO actionsIn_ : actionsIn) {
                    actionsOut.add((actionsIn_ == null) ? null : new MessageActionItemDTOImpl(actionsIn_));
                }
                this.actions = actionsOut;
            }
        }

        public ShowMessageRequestParamsDTO withType(MessageType v) {
            this.type = v;
            return this;
        }

        public ShowMessageRequestParamsDTO withMessage(String v) {
            this.message = v;
            return this;
        }

        /**
         * Like setActions, this keeps the caller's list reference. It returns this so calls can be
         * chained.
         */
        public ShowMessageRequestParamsDTO withActions(List<MessageActionItemDTO> v) {
            this.actions = v;
            return this;
        }

    }

    @DTOImpl("server")
    public static class SignatureHelpDTOImpl implements SignatureHelpDTO,
                                                    JsonSerializable {

        public static SignatureHelpDTOImpl make() {
            return new SignatureHelpDTOImpl();
        }

        protected Integer activeSignature;

        protected List<SignatureInformationDTO> signatures;

        protected Integer activeParameter;

        public SignatureHelpDTOImpl() {
        }

        @Override
        public Integer getActiveSignature() {
            return activeSignature;
        }

        @Override
        public void setActiveSignature(Integer v) {
            this.activeSignature = v;
        }

        @Override
        public List<SignatureInformationDTO> getSignatures() {
            ensureSignatures();
            return new JsonArrayImpl<>(signatures);
        }

        @Override
        public void setSignatures(List<SignatureInformationDTO> v) {
            // Keeps the caller's list reference; addSignatures and clearSignatures then modify it.
            this.signatures = v;
        }

        public void addSignatures(SignatureInformationDTO v) {
            ensureSignatures();
            this.signatures.add(v);
        }

        public void clearSignatures() {
            ensureSignatures();
            this.signatures.clear();
        }

        protected void ensureSignatures() {
            if (this.signatures == null) {
                this.signatures = new ArrayList<>();
            }
        }

        @Override
        public Integer getActiveParameter() {
            return activeParameter;
        }

        @Override
        public void setActiveParameter(Integer v) {
            this.activeParameter = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SignatureHelpDTOImpl)) {
                return false;
            }
            SignatureHelpDTOImpl other = (SignatureHelpDTOImpl)o;
            if (this.activeSignature != null) {
                if (!this.activeSignature.equals(other.activeSignature)) {
                    return false;
                }
            } else if (other.activeSignature != null) {
                return false;
            }
            // Both signature lists are forced non-null first, so an unset list equals an empty
            // one. This also allocates on both objects.
            ensureSignatures();
            other.ensureSignatures();
            if (this.signatures != null) {
                if (!this.signatures.equals(other.signatures)) {
                    return false;
                }
            } else if (other.signatures != null) {
                return false;
            }
            if (this.activeParameter != null) {
                if (!this.activeParameter.equals(other.activeParameter)) {
                    return false;
                }
            } else if (other.activeParameter != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (this.activeSignature != null ? this.activeSignature.hashCode() : 0);
            // The list is normalized here as in equals, so an unset list and an empty list give
            // the same hash.
            ensureSignatures();
            hash = 31 * hash + (this.signatures != null ? this.signatures.hashCode() : 0);
            hash = 31 * hash + (this.activeParameter != null ? this.activeParameter.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Integer fields are written as JSON numbers, or as explicit null when unset.
            result.add("activeSignature", ((this.activeSignature == null) ? JsonNull.INSTANCE : new JsonPrimitive(activeSignature)));
            // An unset signature list is written as [], never as null.
            JsonArray signaturesOut = new JsonArray();
            ensureSignatures();
            for(SignatureInformationDTO signatures_ : signatures) {
                // Every non-null element must be a SignatureInformationDTOImpl, or the cast throws
                // ClassCastException. Null elements are written as JSON null.
                signaturesOut.add((signatures_ == null) ? JsonNull.INSTANCE : ((SignatureInformationDTOImpl)signatures_).toJsonElementInt(copyJsons));
            }
            result.add("signatures", signaturesOut);
            result.add("activeParameter", ((this.activeParameter == null) ? JsonNull.INSTANCE : new JsonPrimitive(activeParameter)));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static SignatureHelpDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static SignatureHelpDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            SignatureHelpDTOImpl dto = new SignatureHelpDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if(json.has("activeSignature")) {
                JsonElement activeSignatureIn = json.get("activeSignature");
                // A JSON null index yields null, the same as an absent key.
                Integer activeSignatureOut = gson.fromJson(activeSignatureIn, Integer.class);
                dto.setActiveSignature(activeSignatureOut);
            }
            if(json.has("signatures")) {
                JsonElement signaturesIn = json.get("signatures");
                List<SignatureInformationDTO> signaturesOut = null;
                // A JSON null leaves signatures null, which later behaves as an empty list. A
                // non-array value throws.
                if((signaturesIn != null) && !signaturesIn.isJsonNull()) {
                    signaturesOut = new ArrayList<>();
                    Iterator<JsonElement> signaturesInIterator = signaturesIn.getAsJsonArray().iterator();
                    while(signaturesInIterator.hasNext()) {
                        JsonElement signaturesIn_ = signaturesInIterator.next();
                        SignatureInformationDTO signaturesOut_ = SignatureInformationDTOImpl.fromJsonElement(signaturesIn_, copyJsons);
                        signaturesOut.add(signaturesOut_);
                    }
                }
                dto.setSignatures(signaturesOut);
            }
            if(json.has("activeParameter")) {
                JsonElement activeParameterIn = json.get("activeParameter");
                Integer activeParameterOut = gson.fromJson(activeParameterIn, Integer.class);
                dto.setActiveParameter(activeParameterOut);
            }
            return dto;
        }

        public static SignatureHelpDTOImpl fromJsonString(String jsonString) {
            if(jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Copy constructor; origin must not be null. Each non-null signature is rebuilt as a new
         * SignatureInformationDTOImpl and null entries are kept.
         */
        public SignatureHelpDTOImpl(SignatureHelpDTO origin) {
            this.activeSignature = origin.getActiveSignature();
            List<SignatureInformationDTO> signaturesIn = origin.getSignatures();
            if(signaturesIn != null) {
                List<SignatureInformationDTO> signaturesOut = new ArrayList<>();
                for(SignatureInformationDTO signaturesIn_ : signaturesIn) {
                    signaturesOut.add((signaturesIn_ == null) ? null : new SignatureInformationDTOImpl(signaturesIn_));
                }
                this.signatures = signaturesOut;
            }
            this.activeParameter = origin.getActiveParameter();
        }

        public SignatureHelpDTO withActiveSignature(Integer v) {
            this.activeSignature = v;
            return this;
        }

        public SignatureHelpDTO withSignatures(List<SignatureInformationDTO> v) {
            this.signatures = v;
            return this;
        }

        public SignatureHelpDTO withActiveParameter(Integer v) {
            this.activeParameter = v;
            return this;
        }

    }

    @DTOImpl("server")
    public static class SignatureHelpOptionsDTOImpl implements SignatureHelpOptionsDTO,
                                                           JsonSerializable {

        public static SignatureHelpOptionsDTOImpl make() {
            return new SignatureHelpOptionsDTOImpl();
        }

        protected List<String> triggerCharacters;

        public SignatureHelpOptionsDTOImpl() {
        }

        @Override
        public List<String> getTriggerCharacters() {
            ensureTriggerCharacters();
            return new JsonArrayImpl<>(triggerCharacters);
        }

        @Override
        public void setTriggerCharacters(List<String> v) {
            // Keeps the caller's list reference; addTriggerCharacters and clearTriggerCharacters
            // then modify it.
            this.triggerCharacters = v;
        }

        public void addTriggerCharacters(String v) {
            ensureTriggerCharacters();
            this.triggerCharacters.add(v);
        }

        public void clearTriggerCharacters() {
            ensureTriggerCharacters();
            this.triggerCharacters.clear();
        }

        protected void ensureTriggerCharacters() {
            if (this.triggerCharacters == null) {
                this.triggerCharacters = new ArrayList<>();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SignatureHelpOptionsDTOImpl)) {
                return false;
            }
            SignatureHelpOptionsDTOImpl other = (SignatureHelpOptionsDTOImpl)o;
            // Normalizing both sides makes a null trigger list equal to an empty one. The other
            // object is mutated too.
            ensureTriggerCharacters();
            other.ensureTriggerCharacters();
            if (this.triggerCharacters != null) {
                if (!this.triggerCharacters.equals(other.triggerCharacters)) {
                    return false;
                }
            } else if (other.triggerCharacters != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Unset and empty trigger lists hash alike: 31 * 7 + 1 = 218.
            ensureTriggerCharacters();
            hash = 31 * hash + (this.triggerCharacters != null ? this.triggerCharacters.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // An unset trigger list is written as [], never as null.
            JsonArray triggerCharactersOut = new JsonArray();
            ensureTriggerCharacters();
            for(String triggerCharacters_ : triggerCharacters) {
                triggerCharactersOut.add((triggerCharacters_ == null) ? JsonNull.INSTANCE : new JsonPrimitive(triggerCharacters_));
            }
            result.add("triggerCharacters", triggerCharactersOut);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static SignatureHelpOptionsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static SignatureHelpOptionsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            SignatureHelpOptionsDTOImpl dto = new SignatureHelpOptionsDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if(json.has("triggerCharacters")) {
                JsonElement triggerCharactersIn = json.get("triggerCharacters");
                List<String> triggerCharactersOut = null;
                // A JSON null keeps the list null; a non-array value throws. Each element goes
                // through Gson, so a JSON null element becomes a null string.
                if((triggerCharactersIn != null) && !triggerCharactersIn.isJsonNull()) {
                    triggerCharactersOut = new ArrayList<>();
                    Iterator<JsonElement> triggerCharactersInIterator = triggerCharactersIn.getAsJsonArray().iterator();
                    while(triggerCharactersInIterator.hasNext()) {
                        JsonElement triggerCharactersIn_ = triggerCharactersInIterator.next();
                        String triggerCharactersOut_ = gson.fromJson(triggerCharactersIn_, String.class);
                        triggerCharactersOut.add(triggerCharactersOut_);
                    }
                }
                dto.setTriggerCharacters(triggerCharactersOut);
            }
            return dto;
        }

        public static SignatureHelpOptionsDTOImpl fromJsonString(String jsonString) {
            if(jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public SignatureHelpOptionsDTOImpl(SignatureHelpOptionsDTO origin) {
            // The strings go into a new list, so later changes to this copy's list do not reach
            // origin's list.
            List<String> triggerCharactersIn = origin.getTriggerCharacters();
            if(triggerCharactersIn != null) {
                List<String> triggerCharactersOut = new ArrayList<>();
                for(String triggerCharactersIn_ : triggerCharactersIn) {
                    triggerCharactersOut.add(triggerCharactersIn_);
                }
                this.triggerCharacters = triggerCharactersOut;
            }
        }

        public SignatureHelpOptionsDTO withTriggerCharacters(List<String> v) {
            this.triggerCharacters = v;
            return this;
        }

    }

  @DTOImpl("server")
  public static class SymbolInformationDTOImpl implements SymbolInformationDTO, JsonSerializable {
    
    /**
     * Gives an empty DTO with every field null. Fill it with the setters or the with methods.
     */
    public static SymbolInformationDTOImpl make() {
      return new SymbolInformationDTOImpl();
    }
    
    protected LocationDTO location;
    
    public SymbolInformationDTOImpl() {
    }
    
    @Override
    public LocationDTO getLocation() {
      return location;
    }
    
    @Override
    public void setLocation(LocationDTO v) {
      location = v;
    }
    
    protected String name;
    
    @Override
    public String getName() {
      return name;
    }
    
    @Override
    public void setName(String v) {
      name = v;
    }
    
    protected SymbolKind kind;
    
    @Override
    public SymbolKind getKind() {
      return kind;
    }
    
    @Override
    public void setKind(SymbolKind v) {
      kind = v;
    }
    
    protected String containerName;
    
    @Override
    public String getContainerName() {
      return containerName;
    }
    
    @Override
    public void setContainerName(String v) {
      containerName = v;
    }
    
    @Override
    public boolean equals(Object o) {
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (!(o instanceof SymbolInformationDTOImpl)) {
        return false;
      }
      SymbolInformationDTOImpl other = (SymbolInformationDTOImpl) o;
      
      if (location != null) {
        if (!location.equals(other.location)) {
          return false;
        }
      } else if (other.location != null) {
        return false;
      }
      
      if (name != null) {
        if (!name.equals(other.name)) {
          return false;
        }
      } else if (other.name != null) {
        return false;
      }
      
      if (kind != null) {
        if (!kind.equals(other.kind)) {
          return false;
        }
      } else if (other.kind != null) {
        return false;
      }
      
      if (containerName != null) {
        if (!containerName.equals(other.containerName)) {
          return false;
        }
      } else if (other.containerName != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      // Uses the same fields, in the same order, as equals. With every field null the result is
      // 7*31^4 = 6464647.
      int hash = 7;
      hash = hash * 31 + (location != null ? location.hashCode() : 0);
      hash = hash * 31 + (name != null ? name.hashCode() : 0);
      hash = hash * 31 + (kind != null ? kind.hashCode() : 0);
      hash = hash * 31 + (containerName != null ? containerName.hashCode() : 0);
      return hash;
    }
    
    /**
     * This entry point passes copyJsons as true, while toJson and fromJsonString pass false. In
     * these classes the flag is only passed on to nested DTOs.
     */
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      // Null fields are written as JSON null rather than left out, so the output always has all
      // four keys.
      JsonObject result = new JsonObject();
      
      // The cast requires a LocationDTOImpl. Any other LocationDTO class stored through
      // setLocation or withLocation throws ClassCastException here. Objects built by the copy
      // constructor or by fromJsonElement always hold the Impl class.
      result.add("location", location == null
        ? JsonNull.INSTANCE
        : ((LocationDTOImpl) location).toJsonElementInt(copyJsons));
      result.add("name", name == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(name));
      // The kind is written as its enum constant name and read back through Gson's enum handling
      // in fromJsonElement.
      result.add("kind", kind == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(kind.name()));
      result.add("containerName", containerName == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(containerName));
      
      return result;
    }
    
    
    /**
     * Compact JSON text. toString returns the same text, so logging a DTO prints its JSON.
     */
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static SymbolInformationDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static SymbolInformationDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      // A Java null and a JSON null both give a null DTO rather than an empty one.
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      SymbolInformationDTOImpl dto = new SymbolInformationDTOImpl();
      
      // An element that is not an object, such as a string or an array, makes getAsJsonObject
      // throw IllegalStateException. Keys missing from the object leave the matching field null.
      JsonObject json = jsonElem.getAsJsonObject();
      
      if (json.has("location")) {
        JsonElement locationIn = json.get("location");
        LocationDTO locationOut;
        locationOut = LocationDTOImpl.fromJsonElement(locationIn, copyJsons);
        dto.setLocation(locationOut);
      }
      
      // java.lang.String.class
      
      if (json.has("name")) {
        JsonElement nameIn = json.get("name");
        String nameOut;
        nameOut = gson.fromJson(nameIn, String.class);
        dto.setName(nameOut);
      }
      
      // io.typefox.lsapi.SymbolKind.class
      
      if (json.has("kind")) {
        JsonElement kindIn = json.get("kind");
        SymbolKind kindOut;
        kindOut = gson.fromJson(kindIn, SymbolKind.class);
        dto.setKind(kindOut);
      }
      
      // java.lang.String.class
      
      if (json.has("containerName")) {
        JsonElement containerNameIn = json.get("containerName");
        String containerNameOut;
        containerNameOut = gson.fromJson(containerNameIn, String.class);
        dto.setContainerName(containerNameOut);
      }
      
      return dto;
    }
    
    public static SymbolInformationDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Malformed text makes the parser throw a Gson JsonSyntaxException. Valid JSON that is not
      // an object fails later, in getAsJsonObject.
      return SymbolInformationDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. Location is copied into a new LocationDTOImpl so the cast in
     * toJsonElementInt holds. Name, kind and container name are shared as they are, since String
     * and enum values are immutable. origin must not be null.
     */
    public SymbolInformationDTOImpl(SymbolInformationDTO origin) {
      LocationDTO locationIn = origin.getLocation();
      LocationDTO locationOut;
      
      locationOut = locationIn == null
        ? null
        : new LocationDTOImpl(locationIn);
      
      this.location = locationOut;
      String nameIn = origin.getName();
      String nameOut;
      
      nameOut = nameIn;
      
      this.name = nameOut;
      SymbolKind kindIn = origin.getKind();
      SymbolKind kindOut;
      
      kindOut = kindIn;
      
      this.kind = kindOut;
      String containerNameIn = origin.getContainerName();
      String containerNameOut;
      
      containerNameOut = containerNameIn;
      
      this.containerName = containerNameOut;
    }
    
    /**
     * Same effect as setLocation, but returns this so calls can be chained.
     */
    public SymbolInformationDTO withLocation(LocationDTO v) {
      this.location = v;
      return this;
    }
    
    public SymbolInformationDTO withName(String v) {
      this.name = v;
      return this;
    }
    
    public SymbolInformationDTO withKind(SymbolKind v) {
      this.kind = v;
      return this;
    }
    
    public SymbolInformationDTO withContainerName(String v) {
      this.containerName = v;
      return this;
    }
  }

  @DTOImpl("server")
  public static class TextDocumentIdentifierDTOImpl implements TextDocumentIdentifierDTO, JsonSerializable {
    
    public static TextDocumentIdentifierDTOImpl make() {
      return new TextDocumentIdentifierDTOImpl();
    }
    
    protected String uri;
    
    public TextDocumentIdentifierDTOImpl() {
    }
    
    @Override
    public String getUri() {
      return uri;
    }
    
    @Override
    public void setUri(String v) {
      uri = v;
    }
    
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof TextDocumentIdentifierDTOImpl)) {
        return false;
      }
      TextDocumentIdentifierDTOImpl other = (TextDocumentIdentifierDTOImpl) o;
      
      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      // With a null uri the result is 7*31 = 217.
      int hash = 7;
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }
    
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      
      result.add("uri", uri == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(uri));
      
      return result;
    }
    
    
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static TextDocumentIdentifierDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static TextDocumentIdentifierDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      TextDocumentIdentifierDTOImpl dto = new TextDocumentIdentifierDTOImpl();
      
      JsonObject json = jsonElem.getAsJsonObject();
      
      // java.lang.String.class
      
      if (json.has("uri")) {
        JsonElement uriIn = json.get("uri");
        String uriOut;
        uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }
      
      return dto;
    }
    
    public static TextDocumentIdentifierDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return TextDocumentIdentifierDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. The uri string is shared because it is immutable. origin must not be null.
     */
    public TextDocumentIdentifierDTOImpl(TextDocumentIdentifierDTO origin) {
      String uriIn = origin.getUri();
      String uriOut;
      
      uriOut = uriIn;
      
      this.uri = uriOut;
    }
    
    public TextDocumentIdentifierDTO withUri(String v) {
      this.uri = v;
      return this;
    }
  }

  @DTOImpl("server")
  public static class TextDocumentContentChangeEventDTOImpl implements TextDocumentContentChangeEventDTO, JsonSerializable {
    
    public static TextDocumentContentChangeEventDTOImpl make() {
      return new TextDocumentContentChangeEventDTOImpl();
    }
    
    protected RangeDTO range;
    
    public TextDocumentContentChangeEventDTOImpl() {
    }
    
    @Override
    public RangeDTO getRange() {
      return range;
    }
    
    @Override
    public void setRange(RangeDTO v) {
      range = v;
    }
    
    protected Integer rangeLength;
    
    @Override
    public Integer getRangeLength() {
      return rangeLength;
    }
    
    @Override
    public void setRangeLength(Integer v) {
      rangeLength = v;
    }
    
    protected String text;
    
    @Override
    public String getText() {
      return text;
    }
    
    @Override
    public void setText(String v) {
      text = v;
    }
    
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof TextDocumentContentChangeEventDTOImpl)) {
        return false;
      }
      TextDocumentContentChangeEventDTOImpl other = (TextDocumentContentChangeEventDTOImpl) o;
      
      if (range != null) {
        if (!range.equals(other.range)) {
          return false;
        }
      } else if (other.range != null) {
        return false;
      }
      
      if (rangeLength != null) {
        if (!rangeLength.equals(other.rangeLength)) {
          return false;
        }
      } else if (other.rangeLength != null) {
        return false;
      }
      
      if (text != null) {
        if (!text.equals(other.text)) {
          return false;
        }
      } else if (other.text != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      // With every field null the result is 7*31^3 = 208537.
      int hash = 7;
      hash = hash * 31 + (range != null ? range.hashCode() : 0);
      hash = hash * 31 + (rangeLength != null ? rangeLength.hashCode() : 0);
      hash = hash * 31 + (text != null ? text.hashCode() : 0);
      return hash;
    }
    
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      
      // The cast requires a RangeDTOImpl. Any other RangeDTO class stored through setRange or
      // withRange throws ClassCastException here.
      result.add("range", range == null
        ? JsonNull.INSTANCE
        : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
      // Written as a JSON number. A null length becomes JSON null, not 0.
      result.add("rangeLength", rangeLength == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(rangeLength));
      result.add("text", text == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(text));
      
      return result;
    }
    
    
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static TextDocumentContentChangeEventDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static TextDocumentContentChangeEventDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      TextDocumentContentChangeEventDTOImpl dto = new TextDocumentContentChangeEventDTOImpl();
      
      JsonObject json = jsonElem.getAsJsonObject();
      
      if (json.has("range")) {
        JsonElement rangeIn = json.get("range");
        RangeDTO rangeOut;
        rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
        dto.setRange(rangeOut);
      }
      
      // java.lang.Integer.class
      
      if (json.has("rangeLength")) {
        JsonElement rangeLengthIn = json.get("rangeLength");
        Integer rangeLengthOut;
        // A JSON null here gives a null Integer, not 0.
        rangeLengthOut = gson.fromJson(rangeLengthIn, java.lang.Integer.class);
        dto.setRangeLength(rangeLengthOut);
      }
      
      // java.lang.String.class
      
      if (json.has("text")) {
        JsonElement textIn = json.get("text");
        String textOut;
        textOut = gson.fromJson(textIn, String.class);
        dto.setText(textOut);
      }
      
      return dto;
    }
    
    public static TextDocumentContentChangeEventDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return TextDocumentContentChangeEventDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. Range is copied into a new RangeDTOImpl so the cast in toJsonElementInt
     * holds. The Integer and the String are immutable and are shared. origin must not be null.
     */
    public TextDocumentContentChangeEventDTOImpl(TextDocumentContentChangeEventDTO origin) {
      RangeDTO rangeIn = origin.getRange();
      RangeDTO rangeOut;
      
      rangeOut = rangeIn == null
        ? null
        : new RangeDTOImpl(rangeIn);
      
      this.range = rangeOut;
      Integer rangeLengthIn = origin.getRangeLength();
      Integer rangeLengthOut;
      
      rangeLengthOut = rangeLengthIn;
      
      this.rangeLength = rangeLengthOut;
      String textIn = origin.getText();
      String textOut;
      
      textOut = textIn;
      
      this.text = textOut;
    }
    
    public TextDocumentContentChangeEventDTO withRange(RangeDTO v) {
      this.range = v;
      return this;
    }
    
    public TextDocumentContentChangeEventDTO withRangeLength(Integer v) {
      this.rangeLength = v;
      return this;
    }
    
    public TextDocumentContentChangeEventDTO withText(String v) {
      this.text = v;
      return this;
    }
  }

  @DTOImpl("server")
  public static class SignatureInformationDTOImpl implements SignatureInformationDTO, JsonSerializable {
    
    public static SignatureInformationDTOImpl make() {
      return new SignatureInformationDTOImpl();
    }
    
    protected String label;
    
    public SignatureInformationDTOImpl() {
    }
    
    @Override
    public String getLabel() {
      return label;
    }
    
    @Override
    public void setLabel(String v) {
      label = v;
    }
    
    protected List<ParameterInformationDTO> parameters;
    
    @Override
    public List<ParameterInformationDTO> getParameters() {
      // Never returns null: a missing list is created first and then wrapped in a JsonArrayImpl.
      ensureParameters();
      return new JsonArrayImpl<>(parameters);
    }
    
    
    /**
     * Stores the caller's list itself, not a copy, so later addParameters and clearParameters
     * calls change that same list.
     */
    @Override
    public void setParameters(List<ParameterInformationDTO> v) {
      parameters = v;
    }
    
    /**
     * Creates the list on first use, so this works even when parameters is still null.
     */
    public void addParameters(ParameterInformationDTO v) {
      ensureParameters();
      parameters.add(v);
    }
    
    public void clearParameters() {
      ensureParameters();
      parameters.clear();
    }
    
    
    protected void ensureParameters() {
      if (parameters == null) {
        parameters = new ArrayList<>();
      }
    }
    
    
    
    protected String documentation;
    
    @Override
    public String getDocumentation() {
      return documentation;
    }
    
    @Override
    public void setDocumentation(String v) {
      documentation = v;
    }
    
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof SignatureInformationDTOImpl)) {
        return false;
      }
      SignatureInformationDTOImpl other = (SignatureInformationDTOImpl) o;
      
      if (label != null) {
        if (!label.equals(other.label)) {
          return false;
        }
      } else if (other.label != null) {
        return false;
      }
      
      // Both objects get an empty list before the comparison, so a null parameter list and an
      // empty one count as equal. This call also sets the field on the other object, so equals can
      // change it.
      ensureParameters();
      other.ensureParameters();
      if (parameters != null) {
        if (!parameters.equals(other.parameters)) {
          return false;
        }
      } else if (other.parameters != null) {
        return false;
      }
      
      if (documentation != null) {
        if (!documentation.equals(other.documentation)) {
          return false;
        }
      } else if (other.documentation != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (label != null ? label.hashCode() : 0);
      // Null is swapped for an empty list first so that hashCode agrees with equals. An empty List
      // hashes to 1, so with null label, no parameters and null documentation the hash is
      // ((7*31+0)*31+1)*31+0 = 208568.
      ensureParameters();
      hash = hash * 31 + (parameters != null ? parameters.hashCode() : 0);
      hash = hash * 31 + (documentation != null ? documentation.hashCode() : 0);
      return hash;
    }
    
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      
      result.add("label", label == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(label));
      
      JsonArray parametersOut = new JsonArray();
      ensureParameters();
      // Because of ensureParameters, a null list is written as [] and never as JSON null. Each
      // non-null element must be a ParameterInformationDTOImpl or the cast throws
      // ClassCastException. Null elements are written as JSON null.
      for (ParameterInformationDTO parameters_ : parameters) {
        
        parametersOut.add(parameters_ == null
        ? JsonNull.INSTANCE
        : ((ParameterInformationDTOImpl) parameters_).toJsonElementInt(copyJsons));
      }
      result.add("parameters", parametersOut);
      result.add("documentation", documentation == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(documentation));
      
      return result;
    }
    
    
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static SignatureInformationDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static SignatureInformationDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      SignatureInformationDTOImpl dto = new SignatureInformationDTOImpl();
      
      JsonObject json = jsonElem.getAsJsonObject();
      
      // java.lang.String.class
      
      if (json.has("label")) {
        JsonElement labelIn = json.get("label");
        String labelOut;
        labelOut = gson.fromJson(labelIn, String.class);
        dto.setLabel(labelOut);
      }
      
      // java.util.List.class
      
      if (json.has("parameters")) {
        JsonElement parametersIn = json.get("parameters");
        List<ParameterInformationDTO> parametersOut;
        // A JSON null leaves parameters null, and the getters and toJsonElementInt later turn that
        // into an empty list. Any other non-array value makes getAsJsonArray throw
        // IllegalStateException.
        if (parametersIn == null || parametersIn.isJsonNull()) {
          parametersOut = null;
        } else {
          
          parametersOut = new ArrayList<>();
          Iterator<JsonElement> parametersInIterator = parametersIn.getAsJsonArray().iterator();
          while (parametersInIterator.hasNext()) {
            JsonElement parametersIn_;
            parametersIn_ = parametersInIterator.next();
            ParameterInformationDTO parametersOut_;
            parametersOut_ = ParameterInformationDTOImpl.fromJsonElement(parametersIn_, copyJsons);
            parametersOut.add(parametersOut_);
          }
        }
        dto.setParameters(parametersOut);
      }
      
      // java.lang.String.class
      
      if (json.has("documentation")) {
        JsonElement documentationIn = json.get("documentation");
        String documentationOut;
        documentationOut = gson.fromJson(documentationIn, String.class);
        dto.setDocumentation(documentationOut);
      }
      
      return dto;
    }
    
    public static SignatureInformationDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return SignatureInformationDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. Each parameter is copied into a new ParameterInformationDTOImpl so the
     * casts in toJsonElementInt hold, and null entries stay null. Strings are shared because they
     * are immutable. A null origin throws NullPointerException.
     */
    public SignatureInformationDTOImpl(SignatureInformationDTO origin) {
      String labelIn = origin.getLabel();
      String labelOut;
      
      labelOut = labelIn;
      
      this.label = labelOut;
      List<ParameterInformationDTO> parametersIn = origin.getParameters();
      List<ParameterInformationDTO> parametersOut;
      
      if (parametersIn == null) {
        parametersOut = null;
      } else {
        parametersOut = new ArrayList<>();
        Iterator<ParameterInformationDTO> parametersInIterator = parametersIn.iterator();
        while (parametersInIterator.hasNext()) {
          
          ParameterInformationDTO parametersIn_ = parametersInIterator.next();
          ParameterInformationDTO parametersOut_;
          
          parametersOut_ = parametersIn_ == null
            ? null
            : new ParameterInformationDTOImpl(parametersIn_);
          
          parametersOut.add(parametersOut_);
        }
      }
      
      this.parameters = parametersOut;
      String documentationIn = origin.getDocumentation();
      String documentationOut;
      
      documentationOut = documentationIn;
      
      this.documentation = documentationOut;
    }
    
    public SignatureInformationDTO withLabel(String v) {
      this.label = v;
      return this;
    }
    
    /**
     * Like setParameters, this keeps the caller's list itself and does not copy it.
     */
    public SignatureInformationDTO withParameters(List<ParameterInformationDTO> v) {
      this.parameters = v;
      return this;
    }
    
    public SignatureInformationDTO withDocumentation(String v) {
      this.documentation = v;
      return this;
    }
  }

/*
 * These are server-side JSON-backed implementations of the language-server DTO interfaces. Each
 * class reads and writes the same key names that its getters expose.
 */
    @DTOImpl("server")
    public static class TextDocumentItemDTOImpl implements TextDocumentItemDTO, JsonSerializable {


        protected int version;

        public static TextDocumentItemDTOImpl make() {
            return new TextDocumentItemDTOImpl();
        }

        public TextDocumentItemDTOImpl() {
        }

        @Override
        public int getVersion() {
            return version;
        }

        @Override
        public void setVersion(int v) {
            version = v;
        }

        protected String languageId;

        @Override
        public String getLanguageId() {
            return languageId;
        }

        @Override
        public void setLanguageId(String v) {
            languageId = v;
        }

        protected String text;

        @Override
        public String getText() {
            return text;
        }

        @Override
        public void setText(String v) {
            text = v;
        }

        protected String uri;

        @Override
        public String getUri() {
            return uri;
        }

        @Override
        public void setUri(String v) {
            uri = v;
        }

        @Override
        public boolean equals(Object o) {
            // Only this Impl class compares equal. Another TextDocumentItemDTO implementation with
            // identical values returns false, which also makes equality asymmetric across
            // implementations.
            if (!(o instanceof TextDocumentItemDTOImpl))
                return false;
            TextDocumentItemDTOImpl other = (TextDocumentItemDTOImpl) o;

            if (version != other.version)
                return false;

            if (languageId != null) {
                if (!languageId.equals(other.languageId))
                    return false;
            } else if (other.languageId != null)
                return false;

            if (text != null) {
                if (!text.equals(other.text))
                    return false;
            } else if (other.text != null)
                return false;

            if (uri != null) {
                if (!uri.equals(other.uri))
                    return false;
            } else if (other.uri != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // This is kept consistent with equals over the same four fields. For version 1 with
            // all strings null: 7*31+1 = 218, then 218*31 = 6758, 6758*31 = 209498, and 209498*31
            // = 6494438.
            int hash = 7;
            hash = hash * 31 + Integer.valueOf(version).hashCode();
            hash = hash * 31 + (languageId != null ? languageId.hashCode() : 0);
            hash = hash * 31 + (text != null ? text.hashCode() : 0);
            hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return this.toJsonElementInt(true);
        }

        /**
         * The copyJsons flag is only forwarded to nested DTOs. Primitive and string fields are
         * always built as new JSON values.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {

            JsonObject result = new JsonObject();

            // The version is always written, even if it was never set, in which case it is 0.
            JsonPrimitive versionOut = new JsonPrimitive(this.version);
            result.add("version", versionOut);

            // Null strings are emitted as explicit JSON null rather than omitted. Gson's default
            // serializer still drops null members when toJson writes them out, so toJson output
            // lacks these keys.
            JsonElement languageIdOut = this.languageId == null ? JsonNull.INSTANCE : new JsonPrimitive(this.languageId);
            result.add("languageId", languageIdOut);


            JsonElement textOut = this.text == null ? JsonNull.INSTANCE : new JsonPrimitive(this.text);
            result.add("text", textOut);


            JsonElement uriOut = this.uri == null ? JsonNull.INSTANCE : new JsonPrimitive(this.uri);
            result.add("uri", uriOut);


            return result;
        }

        public String toJson() {
            // This passes false, while toJsonElement passes true. The flag only reaches nested
            // DTOs.
            return gson.toJson(this.toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static TextDocumentItemDTOImpl fromJsonElement(JsonElement jsonElem) {
            return TextDocumentItemDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static TextDocumentItemDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // Both Java null and JSON null give null, not an empty DTO, so callers must check the
            // result.
            if (jsonElem == null || jsonElem.isJsonNull())
                return null;

            TextDocumentItemDTOImpl dto = new TextDocumentItemDTOImpl();

            // Only JSON objects are accepted. An array or primitive makes getAsJsonObject throw
            // IllegalStateException.
            JsonObject json = jsonElem.getAsJsonObject();

            // Keys missing from the input are skipped and keep their defaults. Unknown keys are
            // ignored.
            if (json.has("version")) {

                JsonElement versionIn = json.get("version");
                int versionOut;
                // A JSON null here makes getAsInt throw UnsupportedOperationException. A numeric
                // string such as "3" is accepted and parsed. An absent key leaves version at 0, so
                // a missing version and version 0 cannot be told apart.
                versionOut = versionIn.getAsInt();
                dto.setVersion(versionOut);
            }

            if (json.has("languageId")) {

                JsonElement languageIdIn = json.get("languageId");
                String languageIdOut;
                // A JSON null yields a null field. A number is read as its text, for example 42
                // becomes "42". An object or array fails to convert.
                languageIdOut = gson.fromJson(languageIdIn, String.class);
                dto.setLanguageId(languageIdOut);
            }

            if (json.has("text")) {

                JsonElement textIn = json.get("text");
                String textOut;
                textOut = gson.fromJson(textIn, String.class);
                dto.setText(textOut);
            }

            if (json.has("uri")) {

                JsonElement uriIn = json.get("uri");
                String uriOut;
                uriOut = gson.fromJson(uriIn, String.class);
                dto.setUri(uriOut);
            }

            return dto;
        }

        public static TextDocumentItemDTOImpl fromJsonString(String jsonString) {
            // A null string returns null. The literal text "null" parses to JSON null and also
            // returns null. Malformed JSON makes JsonParser throw.
            if (jsonString == null)
                return null;
            JsonParser parser = new JsonParser();
            return TextDocumentItemDTOImpl.fromJsonElement(parser.parse(jsonString), false);
        }

        /**
         * This throws NullPointerException if origin is null. The copy is field by field, so later
         * setter calls on either object do not affect the other.
         */
        public TextDocumentItemDTOImpl(TextDocumentItemDTO origin) {
            this.version = origin.getVersion();
            this.languageId = origin.getLanguageId();
            this.text = origin.getText();
            this.uri = origin.getUri();
        }

        /**
         * This mutates and returns this same instance rather than a copy, so chained calls all
         * change one object.
         */
        public TextDocumentItemDTO withVersion(int v) {
            this.version = v;
            return this;
        }

        public TextDocumentItemDTO withLanguageId(String v) {
            this.languageId = v;
            return this;
        }

        public TextDocumentItemDTO withText(String v) {
            this.text = v;
            return this;
        }

        public TextDocumentItemDTO withUri(String v) {
            this.uri = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class TextDocumentPositionParamsDTOImpl implements TextDocumentPositionParamsDTO, JsonSerializable {


        protected PositionDTO position;

        public static TextDocumentPositionParamsDTOImpl make() {
            return new TextDocumentPositionParamsDTOImpl();
        }

        public TextDocumentPositionParamsDTOImpl() {
        }

        @Override
        public PositionDTO getPosition() {
            return position;
        }

        @Override
        public void setPosition(PositionDTO v) {
            position = v;
        }

        protected TextDocumentIdentifierDTO textDocument;

        @Override
        public TextDocumentIdentifierDTO getTextDocument() {
            return textDocument;
        }

        @Override
        public void setTextDocument(TextDocumentIdentifierDTO v) {
            textDocument = v;
        }

        protected String uri;

        @Override
        public String getUri() {
            return uri;
        }

        @Override
        public void setUri(String v) {
            uri = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextDocumentPositionParamsDTOImpl))
                return false;
            TextDocumentPositionParamsDTOImpl other = (TextDocumentPositionParamsDTOImpl) o;

            // Nested comparison delegates to the PositionDTO's own equals. Two params are equal
            // only if that equals agrees.
            if (position != null) {
                if (!position.equals(other.position))
                    return false;
            } else if (other.position != null)
                return false;

            if (textDocument != null) {
                if (!textDocument.equals(other.textDocument))
                    return false;
            } else if (other.textDocument != null)
                return false;

            if (uri != null) {
                if (!uri.equals(other.uri))
                    return false;
            } else if (other.uri != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // The nested hash comes from PositionDTO.hashCode, so it stays consistent with equals
            // only if that implementation is consistent too.
            hash = hash * 31 + (position != null ? position.hashCode() : 0);
            hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
            hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return this.toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {

            JsonObject result = new JsonObject();

            // This requires the position to be a PositionDTOImpl. Any other PositionDTO
            // implementation makes this cast throw ClassCastException, so values set through
            // setPosition or withPosition must be built from the Impl classes.
            JsonElement positionOut = this.position == null ? JsonNull.INSTANCE : ((PositionDTOImpl) this.position).toJsonElementInt(copyJsons);
            result.add("position", positionOut);


            // This requires a TextDocumentIdentifierDTOImpl. Other implementations of the
            // interface fail here with ClassCastException.
            JsonElement textDocumentOut = this.textDocument == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) this.textDocument).toJsonElementInt(copyJsons);
            result.add("textDocument", textDocumentOut);


            JsonElement uriOut = this.uri == null ? JsonNull.INSTANCE : new JsonPrimitive(this.uri);
            result.add("uri", uriOut);


            return result;
        }

        public String toJson() {
            return gson.toJson(this.toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static TextDocumentPositionParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return TextDocumentPositionParamsDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static TextDocumentPositionParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull())
                return null;

            TextDocumentPositionParamsDTOImpl dto = new TextDocumentPositionParamsDTOImpl();

            // The same object-only rule applies here, so a non-object element throws before any
            // field is read.
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("position")) {

                JsonElement positionIn = json.get("position");
                PositionDTO positionOut;
                positionOut = PositionDTOImpl.fromJsonElement(positionIn, copyJsons);
                dto.setPosition(positionOut);
            }

            if (json.has("textDocument")) {

                JsonElement textDocumentIn = json.get("textDocument");
                TextDocumentIdentifierDTO textDocumentOut;
                // A JSON null for textDocument yields a null field, because the nested
                // fromJsonElement returns null for it.
                textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
                dto.setTextDocument(textDocumentOut);
            }

            if (json.has("uri")) {

                JsonElement uriIn = json.get("uri");
                String uriOut;
                uriOut = gson.fromJson(uriIn, String.class);
                dto.setUri(uriOut);
            }

            return dto;
        }

        public static TextDocumentPositionParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            JsonParser parser = new JsonParser();
            return TextDocumentPositionParamsDTOImpl.fromJsonElement(parser.parse(jsonString), false);
        }

        public TextDocumentPositionParamsDTOImpl(TextDocumentPositionParamsDTO origin) {
            PositionDTO positionIn = origin.getPosition();
            // Nested values are rewrapped in new Impl instances. The copy therefore serializes
            // even if the origin held other implementations, and it does not share nested objects
            // with the origin.
            this.position = positionIn == null ? null : (new PositionDTOImpl(positionIn));
            TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
            this.textDocument = textDocumentIn == null ? null : (new TextDocumentIdentifierDTOImpl(textDocumentIn));
            this.uri = origin.getUri();
        }

        /**
         * The value is stored as given. A non-Impl PositionDTO set here only fails later, when the
         * object is serialized.
         */
        public TextDocumentPositionParamsDTO withPosition(PositionDTO v) {
            this.position = v;
            return this;
        }

        public TextDocumentPositionParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
            this.textDocument = v;
            return this;
        }

        public TextDocumentPositionParamsDTO withUri(String v) {
            this.uri = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class TextEditDTOImpl implements TextEditDTO, JsonSerializable {


        protected RangeDTO range;

        public static TextEditDTOImpl make() {
            return new TextEditDTOImpl();
        }

        public TextEditDTOImpl() {
        }

        @Override
        public RangeDTO getRange() {
            return range;
        }

        @Override
        public void setRange(RangeDTO v) {
            range = v;
        }

        protected String newText;

        @Override
        public String getNewText() {
            return newText;
        }

        @Override
        public void setNewText(String v) {
            newText = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextEditDTOImpl))
                return false;
            TextEditDTOImpl other = (TextEditDTOImpl) o;

            if (range != null) {
                if (!range.equals(other.range))
                    return false;
            } else if (other.range != null)
                return false;

            if (newText != null) {
                if (!newText.equals(other.newText))
                    return false;
            } else if (other.newText != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (range != null ? range.hashCode() : 0);
            hash = hash * 31 + (newText != null ? newText.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return this.toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {

            JsonObject result = new JsonObject();

            // This requires a RangeDTOImpl. Other RangeDTO implementations fail here with
            // ClassCastException.
            JsonElement rangeOut = this.range == null ? JsonNull.INSTANCE : ((RangeDTOImpl) this.range).toJsonElementInt(copyJsons);
            result.add("range", rangeOut);


            JsonElement newTextOut = this.newText == null ? JsonNull.INSTANCE : new JsonPrimitive(this.newText);
            result.add("newText", newTextOut);


            return result;
        }

        public String toJson() {
            return gson.toJson(this.toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static TextEditDTOImpl fromJsonElement(JsonElement jsonElem) {
            return TextEditDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static TextEditDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull())
                return null;

            TextEditDTOImpl dto = new TextEditDTOImpl();

            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("range")) {

                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut;
                rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("newText")) {

                JsonElement newTextIn = json.get("newText");
                String newTextOut;
                newTextOut = gson.fromJson(newTextIn, String.class);
                dto.setNewText(newTextOut);
            }

            return dto;
        }

        public static TextEditDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            JsonParser parser = new JsonParser();
            return TextEditDTOImpl.fromJsonElement(parser.parse(jsonString), false);
        }

        public TextEditDTOImpl(TextEditDTO origin) {
            RangeDTO rangeIn = origin.getRange();
            // The range is rewrapped as a RangeDTOImpl, so the cast in toJsonElementInt succeeds
            // for the copy.
            this.range = rangeIn == null ? null : (new RangeDTOImpl(rangeIn));
            this.newText = origin.getNewText();
        }

        public TextEditDTO withRange(RangeDTO v) {
            this.range = v;
            return this;
        }

        public TextEditDTO withNewText(String v) {
            this.newText = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class VersionedTextDocumentIdentifierDTOImpl implements VersionedTextDocumentIdentifierDTO, JsonSerializable {


        protected int version;

        public static VersionedTextDocumentIdentifierDTOImpl make() {
            return new VersionedTextDocumentIdentifierDTOImpl();
        }

        public VersionedTextDocumentIdentifierDTOImpl() {
        }

        @Override
        public int getVersion() {
            return version;
        }

        @Override
        public void setVersion(int v) {
            version = v;
        }

        protected String uri;

        @Override
        public String getUri() {
            return uri;
        }

        @Override
        public void setUri(String v) {
            uri = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof VersionedTextDocumentIdentifierDTOImpl))
                return false;
            VersionedTextDocumentIdentifierDTOImpl other = (VersionedTextDocumentIdentifierDTOImpl) o;

            if (version != other.version)
                return false;

            if (uri != null) {
                if (!uri.equals(other.uri))
                    return false;
            } else if (other.uri != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + Integer.valueOf(version).hashCode();
            hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return this.toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {

            JsonObject result = new JsonObject();

            JsonPrimitive versionOut = new JsonPrimitive(this.version);
            result.add("version", versionOut);


            JsonElement uriOut = this.uri == null ? JsonNull.INSTANCE : new JsonPrimitive(this.uri);
            result.add("uri", uriOut);


            return result;
        }

        public String toJson() {
            return gson.toJson(this.toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static VersionedTextDocumentIdentifierDTOImpl fromJsonElement(JsonElement jsonElem) {
            return VersionedTextDocumentIdentifierDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static VersionedTextDocumentIdentifierDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull())
                return null;

            VersionedTextDocumentIdentifierDTOImpl dto = new VersionedTextDocumentIdentifierDTOImpl();

            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("version")) {

                JsonElement versionIn = json.get("version");
                int versionOut;
                // An absent key leaves version at 0. An explicit JSON null throws instead of being
                // treated as 0.
                versionOut = versionIn.getAsInt();
                dto.setVersion(versionOut);
            }

            if (json.has("uri")) {

                JsonElement uriIn = json.get("uri");
                String uriOut;
                uriOut = gson.fromJson(uriIn, String.class);
                dto.setUri(uriOut);
            }

            return dto;
        }

        public static VersionedTextDocumentIdentifierDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null)
                return null;
            JsonParser parser = new JsonParser();
            return VersionedTextDocumentIdentifierDTOImpl.fromJsonElement(parser.parse(jsonString), false);
        }

        public VersionedTextDocumentIdentifierDTOImpl(VersionedTextDocumentIdentifierDTO origin) {
            this.version = origin.getVersion();
            this.uri = origin.getUri();
        }

        public VersionedTextDocumentIdentifierDTO withVersion(int v) {
            this.version = v;
            return this;
        }

        public VersionedTextDocumentIdentifierDTO withUri(String v) {
            this.uri = v;
            return this;
        }
    }

/*
 * Server-side implementations of the language server DTOs.
 */
  /**
   * Implementation of DTO interface WorkspaceEditDTO for server side. {@link
   * org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO}
   */
  @DTOImpl("server")
  public static class WorkspaceEditDTOImpl implements WorkspaceEditDTO, JsonSerializable {

    protected Map<String, List<TextEditDTO>> changes;

    public static WorkspaceEditDTOImpl make() {
      return new WorkspaceEditDTOImpl();
    }

    public WorkspaceEditDTOImpl() {}

    public Map<String, List<TextEditDTO>> getChanges() {
      // This never returns null: a missing map is created first, so callers always get a map,
      // empty when nothing was set.
      ensureChanges();
      return new JsonStringMapImpl<>(changes);
    }

    public void setChanges(Map<String, List<TextEditDTO>> value) {
      changes = value;
    }

    public void putChanges(String key, List<TextEditDTO> value) {
      ensureChanges();
      changes.put(key, value);
    }

    public void clearChanges() {
      ensureChanges();
      changes.clear();
    }

    protected void ensureChanges() {
      if (changes == null) {
        changes = new HashMap<>();
      }
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof WorkspaceEditDTOImpl)) {
        return false;
      }
      WorkspaceEditDTOImpl other = (WorkspaceEditDTOImpl) o;
      // Both maps are created before comparing, so an unset map and an empty map compare equal.
      // This call can change both this object and the other one.
      ensureChanges();
      other.ensureChanges();
      if (changes != null) {
        if (!changes.equals(other.changes)) {
          return false;
        }
      } else if (other.changes != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // Like equals, this treats an unset map as empty, so equal objects hash alike: 7 * 31 plus
      // the hash of the empty map.
      ensureChanges();
      hash = hash * 31 + (changes != null ? changes.hashCode() : 0);
      return hash;
    }

    @Override
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      JsonObject changesOut = new JsonObject();
      ensureChanges();
      // Every value list must be non-null. Only null elements inside a list are written as JSON
      // null.
      for (Map.Entry<String, List<TextEditDTO>> entry : changes.entrySet()) {
        List<TextEditDTO> edits = entry.getValue();
        JsonArray editsOut = new JsonArray();
        for (TextEditDTO edit : edits) {
          // Each non-null edit must be a TextEditDTOImpl, or the cast throws ClassCastException.
          editsOut.add(edit == null ? JsonNull.INSTANCE : ((TextEditDTOImpl) edit).toJsonElementInt(copyJsons));
        }
        changesOut.add(entry.getKey(), editsOut);
      }
      result.add("changes", changesOut);
      return result;
    }

    @Override
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static WorkspaceEditDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static WorkspaceEditDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      // A null or JSON-null input yields null, not an empty DTO.
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      WorkspaceEditDTOImpl dto = new WorkspaceEditDTOImpl();
      // Input that is not a JSON object makes Gson throw IllegalStateException.
      JsonObject json = jsonElem.getAsJsonObject();
      // If the key is absent, or its value is JSON null, changes stays null, which later reads as
      // an empty map.
      if (json.has("changes")) {
        JsonElement changesIn = json.get("changes");
        Map<String, List<TextEditDTO>> changesOut;
        if ((changesIn == null || changesIn.isJsonNull())) {
          changesOut = null;
        } else {
          changesOut = new HashMap<>();
          Set<Map.Entry<String, JsonElement>> entries = changesIn.getAsJsonObject().entrySet();
          for (Map.Entry<String, JsonElement> entry : entries) {
            JsonElement editsJson = entry.getValue();
            List<TextEditDTO> edits;
            // A JSON-null edit list is kept as a null list under its key.
            if (editsJson == null || editsJson.isJsonNull()) {
              edits = null;
            } else {
              edits = new ArrayList<>();
              Iterator<JsonElement> editsIterator = editsJson.getAsJsonArray().iterator();
              while (editsIterator.hasNext()) {
                JsonElement editJson = editsIterator.next();
                TextEditDTO edit = TextEditDTOImpl.fromJsonElement(editJson, copyJsons);
                edits.add(edit);
              }
            }
            changesOut.put(entry.getKey(), edits);
          }
        }
        dto.setChanges(changesOut);
      }
      return dto;
    }

    public static WorkspaceEditDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Malformed text makes the Gson parser throw; only a null string returns null.
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /**
     * Edits are copied one by one. Keys whose list is null are dropped, and a null map from origin
     * leaves changes unset.
     */
    public WorkspaceEditDTOImpl(WorkspaceEditDTO origin) {
      Map<String, List<TextEditDTO>> changesIn = origin.getChanges();
      if (changesIn != null) {
        Map<String, List<TextEditDTO>> changesOut = new HashMap<>();
        for (Map.Entry<String, List<TextEditDTO>> entry : changesIn.entrySet()) {
          List<TextEditDTO> edits = entry.getValue();
          if (edits != null) {
            List<TextEditDTO> editsCopy = new ArrayList<>();
            for (TextEditDTO edit : edits) {
              editsCopy.add(edit == null ? null : new TextEditDTOImpl(edit));
            }
            changesOut.put(entry.getKey(), editsCopy);
          }
        }
        changes = changesOut;
      }
    }

    /**
     * The given map is stored by reference, as in setChanges, so later changes to it show through
     * this object.
     */
    public WorkspaceEditDTO withChanges(Map<String, List<TextEditDTO>> value) {
      changes = value;
      return this;
    }
  }

  /**
   * Implementation of DTO interface WorkspaceSymbolParamsDTO for server side. {@link
   * org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO}
   */
  @DTOImpl("server")
  public static class WorkspaceSymbolParamsDTOImpl implements WorkspaceSymbolParamsDTO, JsonSerializable {

    protected String fileUri;

    protected String query;

    public static WorkspaceSymbolParamsDTOImpl make() {
      return new WorkspaceSymbolParamsDTOImpl();
    }

    public WorkspaceSymbolParamsDTOImpl() {}

    public String getFileUri() {
      return fileUri;
    }

    public void setFileUri(String value) {
      fileUri = value;
    }

    public String getQuery() {
      return query;
    }

    public void setQuery(String value) {
      query = value;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof WorkspaceSymbolParamsDTOImpl)) {
        return false;
      }
      WorkspaceSymbolParamsDTOImpl other = (WorkspaceSymbolParamsDTOImpl) o;
      if (fileUri != null) {
        if (!fileUri.equals(other.fileUri)) {
          return false;
        }
      } else if (other.fileUri != null) {
        return false;
      }
      if (query != null) {
        if (!query.equals(other.query)) {
          return false;
        }
      } else if (other.query != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With both fields null, the hash is 7 * 31 * 31 = 6727.
      int hash = 7;
      hash = hash * 31 + (fileUri != null ? fileUri.hashCode() : 0);
      hash = hash * 31 + (query != null ? query.hashCode() : 0);
      return hash;
    }

    @Override
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      // Null fields are written as explicit JSON nulls instead of being left out.
      result.add("fileUri", fileUri == null ? JsonNull.INSTANCE : new JsonPrimitive(fileUri));
      result.add("query", query == null ? JsonNull.INSTANCE : new JsonPrimitive(query));
      return result;
    }

    @Override
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static WorkspaceSymbolParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static WorkspaceSymbolParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      WorkspaceSymbolParamsDTOImpl dto = new WorkspaceSymbolParamsDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("fileUri")) {
        JsonElement fileUriIn = json.get("fileUri");
        // A JSON null here sets the field to null. A key that is absent leaves the field
        // untouched.
        String fileUriOut = gson.fromJson(fileUriIn, String.class);
        dto.setFileUri(fileUriOut);
      }
      if (json.has("query")) {
        JsonElement queryIn = json.get("query");
        String queryOut = gson.fromJson(queryIn, String.class);
        dto.setQuery(queryOut);
      }
      return dto;
    }

    public static WorkspaceSymbolParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /**
     * Strings are immutable, so sharing the references gives an independent copy.
     */
    public WorkspaceSymbolParamsDTOImpl(WorkspaceSymbolParamsDTO origin) {
      fileUri = origin.getFileUri();
      query = origin.getQuery();
    }

    public WorkspaceSymbolParamsDTO withFileUri(String value) {
      fileUri = value;
      return this;
    }

    public WorkspaceSymbolParamsDTO withQuery(String value) {
      query = value;
      return this;
    }
  }
}
