package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.FileChangeType;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentRangeFormattingParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentSymbolParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;

/**
 * Server-side implementations of the language server DTO interfaces. Each class holds mutable
 * fields with setters and fluent with* methods. Each also has a copy constructor and converts to
 * and from Gson trees and JSON strings.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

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

}
