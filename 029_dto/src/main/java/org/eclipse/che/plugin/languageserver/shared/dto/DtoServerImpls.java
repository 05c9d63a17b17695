package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;

/**
 * Registers the providers of the DTO implementations with the DTO factory.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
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
}
