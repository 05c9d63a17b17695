package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.DocumentHighlightKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidSaveTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentFormattingParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentHighlightDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;

/**
 * Holds the server-side JSON implementations of the language server DTO interfaces.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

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
}
