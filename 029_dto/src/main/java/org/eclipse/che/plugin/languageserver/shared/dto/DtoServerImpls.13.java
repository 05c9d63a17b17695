package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.ResponseErrorCode;
import io.typefox.lsapi.TextDocumentSyncKind;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RenameParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RequestMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseErrorDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ResponseMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;

/**
 * Server-side JSON-backed data transfer object implementations for language server messages.
 * Each one offers getters, setters, equality, JSON conversion and copy constructors.
 */
public class DtoServerImpls implements DtoFactoryVisitor {


    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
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
    @DTOImpl("server")
    public static class ServerCapabilitiesDTOImpl implements ServerCapabilitiesDTO, JsonSerializable  {

        /**
         * Capability flags use Boolean rather than boolean, so an unset capability stays null
         * instead of reading as false.
         */
        protected Boolean documentSymbolProvider;

        protected CodeLensOptionsDTO codeLensProvider;

        protected Boolean referencesProvider;

        protected TextDocumentSyncKind textDocumentSync;
    }
}
