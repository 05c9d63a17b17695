package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.MessageType;
import io.typefox.lsapi.TextDocumentSyncKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ShowMessageRequestParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO;

public class DtoServerImpls implements DtoFactoryVisitor {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @DTOImpl("server")
    public static class ServerCapabilitiesDTOImpl implements ServerCapabilitiesDTO,
                                                       JsonSerializable {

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

}
