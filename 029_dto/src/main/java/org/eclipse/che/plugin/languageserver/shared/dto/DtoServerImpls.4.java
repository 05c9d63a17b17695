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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CommandDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO;

public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * One instance is shared by every DTO here. HTML escaping is off, so characters such as <, >
     * and & in titles, labels or documentation are written as-is rather than as unicode escapes.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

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
}
