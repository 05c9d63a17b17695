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
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;

/**
 * These are server-side implementations of the language-server DTO interfaces. Each one offers a
 * factory, a copy constructor, equality, and conversion to and from JSON.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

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

}
