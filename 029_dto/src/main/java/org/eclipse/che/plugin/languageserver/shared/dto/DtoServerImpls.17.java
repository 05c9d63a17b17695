package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentPositionParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO;

/**
 * These are server-side JSON-backed implementations of the language-server DTO interfaces. Each
 * class reads and writes the same key names that its getters expose.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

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
}
