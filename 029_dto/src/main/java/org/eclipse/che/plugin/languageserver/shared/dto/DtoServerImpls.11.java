package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.MessageType;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.NotificationMessageDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO;

/**
 * Implementation of DTO for the Server side
 */
public class DtoServerImpls implements DtoFactoryVisitor {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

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

}
