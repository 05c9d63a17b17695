package org.eclipse.che.plugin.java.languageserver.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;
import org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPosition;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier;

/**
 * Utility class for converting LSP4J data types to/from JSON.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * JSON form of TestPosition. The start offset and the two lengths are primitive ints, so they
     * are always written, even when 0, while a null testName is left out of the object.
     */
    public static class TestPositionDto extends TestPosition implements JsonSerializable{

        public TestPositionDto() {}

        /**
         * Copies each field from other, which must not be null. When testName is null it stays
         * null, and the int fields are copied as they are.
         */
        public TestPositionDto(TestPosition other) {
            {
                if (other.getTestName() == null)
                    this.setTestName((String)null);
                else {
                    java.lang.String testNameVal;
                    testNameVal = (java.lang.String)makeDto(other.getTestName());
                    this.setTestName(testNameVal);
                }
            }
            {
                int testNameStartOffsetVal;
                testNameStartOffsetVal = (int)makeDto(other.getTestNameStartOffset());
                this.setTestNameStartOffset(testNameStartOffsetVal);
            }
            {
                int testBodyLengthVal;
                testBodyLengthVal = (int)makeDto(other.getTestBodyLength());
                this.setTestBodyLength(testBodyLengthVal);
            }
            {
                int testNameLengthVal;
                testNameLengthVal = (int)makeDto(other.getTestNameLength());
                this.setTestNameLength(testNameLengthVal);
            }
        }

        /**
         * Builds a JSON object with one key per field. A null testName produces no "testName" key
         * at all rather than a JSON null.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getTestName() == null)
                    this.setTestName((String)null);
                else
                    result.add("testName", this.getTestName() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getTestName()));
            }
            {
                JsonElement testNameStartOffsetVal = new JsonPrimitive(this.getTestNameStartOffset());
                result.add("testNameStartOffset", testNameStartOffsetVal);
            }
            {
                JsonElement testBodyLengthVal = new JsonPrimitive(this.getTestBodyLength());
                result.add("testBodyLength", testBodyLengthVal);
            }
            {
                JsonElement testNameLengthVal = new JsonPrimitive(this.getTestNameLength());
                result.add("testNameLength", testNameLengthVal);
            }
            return result;
        }

        /**
         * The whole JSON string is written in one call. The writer is neither flushed nor closed
         * here, and an IOException is rethrown unchecked, wrapped in a RuntimeException. Every DTO
         * below does the same.
         */
        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * A null string gives null. Text that is not valid JSON makes the Gson parser throw, and
         * valid JSON that is not an object fails in getAsJsonObject. The other DTOs below follow
         * the same rules.
         */
        public static TestPositionDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        /**
         * A missing key and a JSON null are handled alike: the field keeps its default, so partial
         * objects are accepted. Keys not listed here are ignored.
         */
        public static TestPositionDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            TestPositionDto result = new TestPositionDto();
            {
                JsonElement jsontestNameJson = json.get("testName");
                if (jsontestNameJson != null && !jsontestNameJson.isJsonNull()) {
                    java.lang.String jsontestNameVal;
                    jsontestNameVal = jsontestNameJson.getAsString();
                    result.setTestName(jsontestNameVal);
                }
            }
            {
                JsonElement jsontestNameStartOffsetJson = json.get("testNameStartOffset");
                if (jsontestNameStartOffsetJson != null && !jsontestNameStartOffsetJson.isJsonNull()) {
                    int jsontestNameStartOffsetVal;
                    // Numbers are read as double and then narrowed to int. For example, 12.7
                    // becomes 12, -0.5 becomes 0, and anything above Integer.MAX_VALUE becomes
                    // Integer.MAX_VALUE, so out-of-range input is clamped rather than rejected.
                    jsontestNameStartOffsetVal = (int)jsontestNameStartOffsetJson.getAsDouble();
                    result.setTestNameStartOffset(jsontestNameStartOffsetVal);
                }
            }
            {
                JsonElement jsontestBodyLengthJson = json.get("testBodyLength");
                if (jsontestBodyLengthJson != null && !jsontestBodyLengthJson.isJsonNull()) {
                    int jsontestBodyLengthVal;
                    jsontestBodyLengthVal = (int)jsontestBodyLengthJson.getAsDouble();
                    result.setTestBodyLength(jsontestBodyLengthVal);
                }
            }
            {
                JsonElement jsontestNameLengthJson = json.get("testNameLength");
                if (jsontestNameLengthJson != null && !jsontestNameLengthJson.isJsonNull()) {
                    int jsontestNameLengthVal;
                    jsontestNameLengthVal = (int)jsontestNameLengthJson.getAsDouble();
                    result.setTestNameLength(jsontestNameLengthVal);
                }
            }
            return result;
        }
    }

    /**
     * Lets the DTO framework create, parse and copy TestPositionDto instances. Every call is
     * passed straight to the static methods of TestPositionDto.
     */
    public static class TestPositionDtoProvider implements DtoProvider<TestPositionDto> {
        public Class<? extends TestPositionDto> getImplClass() {
            return TestPositionDto.class;
        }

        @Override
        public TestPositionDto newInstance() {
            return new TestPositionDto();
        }

        @Override
        public TestPositionDto fromJson(String json) {
            return TestPositionDto.fromJson(json);
        }

        @Override
        public TestPositionDto fromJson(JsonElement json) {
            return TestPositionDto.fromJson(json);
        }

        @Override
        public TestPositionDto clone(TestPositionDto dto) {
            // Copies by writing to JSON and parsing back, so the copy is built from fresh objects,
            // including nested DTOs. A field that toJsonElement leaves out, such as a null string,
            // stays at its default in the copy.
            return TestPositionDto.fromJson(dto.toJson());
        }
    }


    /**
     * JSON form of an LSP Position. Both line and character are primitive ints and are always
     * written. When read, missing keys leave them at 0.
     */
    public static class PositionDto extends Position implements JsonSerializable{

        public PositionDto() {}

        public PositionDto(Position other) {
            super();
            {
                int lineVal;
                lineVal = (int)makeDto(other.getLine());
                this.setLine(lineVal);
            }
            {
                int characterVal;
                characterVal = (int)makeDto(other.getCharacter());
                this.setCharacter(characterVal);
            }
        }

        /**
         * Always produces exactly two keys, "line" and "character", even when both are 0.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                JsonElement lineVal = new JsonPrimitive(this.getLine());
                result.add("line", lineVal);
            }
            {
                JsonElement characterVal = new JsonPrimitive(this.getCharacter());
                result.add("character", characterVal);
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static PositionDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static PositionDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            PositionDto result = new PositionDto();
            {
                JsonElement jsonlineJson = json.get("line");
                if (jsonlineJson != null && !jsonlineJson.isJsonNull()) {
                    int jsonlineVal;
                    // Narrowed from double in the same way as other ints, so 3.0 and 3.9 both give
                    // line 3.
                    jsonlineVal = (int)jsonlineJson.getAsDouble();
                    result.setLine(jsonlineVal);
                }
            }
            {
                JsonElement jsoncharacterJson = json.get("character");
                if (jsoncharacterJson != null && !jsoncharacterJson.isJsonNull()) {
                    int jsoncharacterVal;
                    jsoncharacterVal = (int)jsoncharacterJson.getAsDouble();
                    result.setCharacter(jsoncharacterVal);
                }
            }
            return result;
        }
    }
    
    public static class PositionDtoProvider implements DtoProvider<PositionDto> {
        public Class<? extends PositionDto> getImplClass() {
            return PositionDto.class;
        }

        @Override
        public PositionDto newInstance() {
            return new PositionDto();
        }

        @Override
        public PositionDto fromJson(String json) {
            return PositionDto.fromJson(json);
        }

        @Override
        public PositionDto fromJson(JsonElement json) {
            return PositionDto.fromJson(json);
        }

        @Override
        public PositionDto clone(PositionDto dto) {
            // A round trip through JSON, so the copy holds the same two ints and shares nothing
            // with dto.
            return PositionDto.fromJson(dto.toJson());
        }
    }

    /**
     * JSON form of VersionedTextDocumentIdentifier. Both fields are objects, and each is left out
     * of the JSON when it is null.
     */
    public static class VersionedTextDocumentIdentifierDto extends VersionedTextDocumentIdentifier implements JsonSerializable{

        public VersionedTextDocumentIdentifierDto() {}

        /**
         * Copies version and uri from other, which must not be null. Null values stay null.
         */
        public VersionedTextDocumentIdentifierDto(VersionedTextDocumentIdentifier other) {
            {
                if (other.getVersion() == null)
                    this.setVersion((Integer)null);
                else {
                    java.lang.Integer versionVal;
                    versionVal = (java.lang.Integer)makeDto(other.getVersion());
                    this.setVersion(versionVal);
                }
            }
            {
                if (other.getUri() == null)
                    this.setUri((String)null);
                else {
                    java.lang.String uriVal;
                    uriVal = (java.lang.String)makeDto(other.getUri());
                    this.setUri(uriVal);
                }
            }
        }


        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                // version is written through doubleValue(), so a version of 7 appears as 7.0 in
                // the JSON. fromJson narrows it back to 7, so the round trip keeps the same
                // number.
                if (this.getVersion() == null)
                    this.setVersion((Integer)null);
                else
                    result.add("version", this.getVersion() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getVersion().doubleValue()));
            }
            {
                if (this.getUri() == null)
                    this.setUri((String)null);
                else
                    result.add("uri", this.getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getUri()));
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static VersionedTextDocumentIdentifierDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static VersionedTextDocumentIdentifierDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            VersionedTextDocumentIdentifierDto result = new VersionedTextDocumentIdentifierDto();
            {
                JsonElement jsonversionJson = json.get("version");
                if (jsonversionJson != null && !jsonversionJson.isJsonNull()) {
                    java.lang.Integer jsonversionVal;
                    // The double is narrowed to int and then boxed. A missing key or a JSON null
                    // leaves version null rather than 0, so callers can tell "no version" apart
                    // from version 0.
                    jsonversionVal = (int)jsonversionJson.getAsDouble();
                    result.setVersion(jsonversionVal);
                }
            }
            {
                JsonElement jsonuriJson = json.get("uri");
                if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
                    java.lang.String jsonuriVal;
                    jsonuriVal = jsonuriJson.getAsString();
                    result.setUri(jsonuriVal);
                }
            }
            return result;
        }
    }

    public static class VersionedTextDocumentIdentifierDtoProvider implements DtoProvider<VersionedTextDocumentIdentifierDto> {
        public Class<? extends VersionedTextDocumentIdentifierDto> getImplClass() {
            return VersionedTextDocumentIdentifierDto.class;
        }

        @Override
        public VersionedTextDocumentIdentifierDto newInstance() {
            return new VersionedTextDocumentIdentifierDto();
        }

        @Override
        public VersionedTextDocumentIdentifierDto fromJson(String json) {
            return VersionedTextDocumentIdentifierDto.fromJson(json);
        }

        @Override
        public VersionedTextDocumentIdentifierDto fromJson(JsonElement json) {
            return VersionedTextDocumentIdentifierDto.fromJson(json);
        }

        @Override
        public VersionedTextDocumentIdentifierDto clone(VersionedTextDocumentIdentifierDto dto) {
            return VersionedTextDocumentIdentifierDto.fromJson(dto.toJson());
        }
    }
    
    /**
     * JSON form of RefactoringStatus. The severity travels as its enum constant name, and the
     * entries travel as an array of nested objects.
     */
    public static class RefactoringStatusDto extends RefactoringStatus implements JsonSerializable{

        public RefactoringStatusDto() {}

        public RefactoringStatusDto(RefactoringStatus other) {
            {
                if (other.getRefactoringSeverity() == null)
                    this.setRefactoringSeverity((RefactoringSeverity)null);
                else {
                    org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity refactoringSeverityVal;
                    refactoringSeverityVal = (org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity)makeDto(other.getRefactoringSeverity());
                    this.setRefactoringSeverity(refactoringSeverityVal);
                }
            }
            {
                if (other.getRefactoringStatusEntries() == null)
                    this.setRefactoringStatusEntries((List)null);
                else {
                    ArrayList<RefactoringStatusEntry> refactoringStatusEntriesVal;
                    refactoringStatusEntriesVal = new ArrayList<RefactoringStatusEntry>();
                    // Each entry is rewrapped as a RefactoringStatusEntryDto in a fresh ArrayList,
                    // so toJsonElement's cast holds and the new list is a separate object from
                    // other's list.
                    for (RefactoringStatusEntry refactoringStatusEntriesValX: other.getRefactoringStatusEntries()) {
                        RefactoringStatusEntry refactoringStatusEntriesValY = new RefactoringStatusEntryDto(refactoringStatusEntriesValX);
                        refactoringStatusEntriesVal.add(refactoringStatusEntriesValY);
                    }
                    this.setRefactoringStatusEntries(refactoringStatusEntriesVal);
                }
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                // The severity is written by name(), which matches the valueOf lookup in fromJson.
                if (this.getRefactoringSeverity() == null)
                    this.setRefactoringSeverity((RefactoringSeverity)null);
                else
                    result.add("refactoringSeverity", this.getRefactoringSeverity() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getRefactoringSeverity().name()));
            }
            {
                // A null entry list produces no key at all, which fromJson reads back as a null
                // list rather than an empty one.
                if (this.getRefactoringStatusEntries() == null)
                    this.setRefactoringStatusEntries((List)null);
                else {
                    // Every non-null entry must be a RefactoringStatusEntryDto or the cast throws
                    // ClassCastException. The copy constructor and fromJson both build lists that
                    // meet this. A null entry is written as JSON null, and an empty list is
                    // written as [].
                    JsonArray refactoringStatusEntriesVal = new JsonArray();
                    for (RefactoringStatusEntry refactoringStatusEntriesValX : this.getRefactoringStatusEntries()) {
                        refactoringStatusEntriesVal.add(refactoringStatusEntriesValX == null ? JsonNull.INSTANCE : (((RefactoringStatusEntryDto)refactoringStatusEntriesValX).toJsonElement()));
                    }
                    result.add("refactoringStatusEntries", refactoringStatusEntriesVal);
                }
            }return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RefactoringStatusDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static RefactoringStatusDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            RefactoringStatusDto result = new RefactoringStatusDto();
            {
                JsonElement jsonrefactoringSeverityJson = json.get("refactoringSeverity");
                if (jsonrefactoringSeverityJson != null && !jsonrefactoringSeverityJson.isJsonNull()) {
                    org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity jsonrefactoringSeverityVal;
                    // Only the exact constant name, as produced by name() when writing, is
                    // accepted. Any other string, including a different letter case, makes valueOf
                    // throw IllegalArgumentException.
                    jsonrefactoringSeverityVal = org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity.valueOf(jsonrefactoringSeverityJson.getAsString());
                    result.setRefactoringSeverity(jsonrefactoringSeverityVal);
                }
            }
            {
                // The list is built fresh from the array, so an empty array gives an empty list
                // and a missing key leaves the list null.
                JsonElement jsonrefactoringStatusEntriesJson = json.get("refactoringStatusEntries");
                if (jsonrefactoringStatusEntriesJson != null && !jsonrefactoringStatusEntriesJson.isJsonNull()) {
                    ArrayList<RefactoringStatusEntry> jsonrefactoringStatusEntriesVal;
                    jsonrefactoringStatusEntriesVal = new ArrayList<RefactoringStatusEntry>();
                    JsonArray jsonrefactoringStatusEntriesVala = jsonrefactoringStatusEntriesJson.getAsJsonArray();
                    for (int jsonrefactoringStatusEntriesValai = 0; jsonrefactoringStatusEntriesValai < jsonrefactoringStatusEntriesVala.size(); jsonrefactoringStatusEntriesValai++) {
                        RefactoringStatusEntry jsonrefactoringStatusEntriesValaX;
                        // Every array element must be a JSON object, because a JSON null, string
                        // or number element fails this cast with ClassCastException. Entries keep
                        // their array order.
                        jsonrefactoringStatusEntriesValaX = RefactoringStatusEntryDto.fromJson((JsonObject)jsonrefactoringStatusEntriesVala.get(jsonrefactoringStatusEntriesValai));
                        jsonrefactoringStatusEntriesVal.add(jsonrefactoringStatusEntriesValaX);
                    }
                    result.setRefactoringStatusEntries(jsonrefactoringStatusEntriesVal);
                }
            }
            return result;
        }
    }
    
    public static class RefactoringStatusDtoProvider implements DtoProvider<RefactoringStatusDto> {
        public Class<? extends RefactoringStatusDto> getImplClass() {
            return RefactoringStatusDto.class;
        }

        @Override
        public RefactoringStatusDto newInstance() {
            return new RefactoringStatusDto();
        }

        @Override
        public RefactoringStatusDto fromJson(String json) {
            return RefactoringStatusDto.fromJson(json);
        }

        @Override
        public RefactoringStatusDto fromJson(JsonElement json) {
            return RefactoringStatusDto.fromJson(json);
        }

        @Override
        public RefactoringStatusDto clone(RefactoringStatusDto dto) {
            return RefactoringStatusDto.fromJson(dto.toJson());
        }
    }
    
    /**
     * JSON form of ImplementersResponse. It holds the searched element's text and a list of nested
     * SymbolInformation objects.
     */
    public static class ImplementersResponseDto extends ImplementersResponse implements JsonSerializable{

        public ImplementersResponseDto() {}

        public ImplementersResponseDto(ImplementersResponse other) {
            {
                if (other.getSearchedElement() == null)
                    this.setSearchedElement((String)null);
                else {
                    java.lang.String searchedElementVal;
                    searchedElementVal = (java.lang.String)makeDto(other.getSearchedElement());
                    this.setSearchedElement(searchedElementVal);
                }
            }
            {
                if (other.getImplementers() == null)
                    this.setImplementers((List)null);
                else {
                    ArrayList<SymbolInformation> implementersVal;
                    implementersVal = new ArrayList<SymbolInformation>();
                    // Each implementer is rewrapped as a SymbolInformationDto in a fresh
                    // ArrayList, so the cast in toJsonElement holds for lists built here.
                    for (SymbolInformation implementersValX: other.getImplementers()) {
                        SymbolInformation implementersValY = new SymbolInformationDto(implementersValX);
                        implementersVal.add(implementersValY);
                    }
                    this.setImplementers(implementersVal);
                }
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getSearchedElement() == null)
                    this.setSearchedElement((String)null);
                else
                    result.add("searchedElement", this.getSearchedElement() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getSearchedElement()));
            }
            {
                // A null implementers list is omitted entirely. An empty list is written as [], so
                // the two cases stay distinct after a round trip.
                if (this.getImplementers() == null)
                    this.setImplementers((List)null);
                else {
                    // Every non-null implementer must be a SymbolInformationDto or the cast throws
                    // ClassCastException. The copy constructor and fromJson both build lists that
                    // meet this.
                    JsonArray implementersVal = new JsonArray();
                    for (SymbolInformation implementersValX : this.getImplementers()) {
                        implementersVal.add(implementersValX == null ? JsonNull.INSTANCE : (((SymbolInformationDto)implementersValX).toJsonElement()));
                    }
                    result.add("implementers", implementersVal);
                }
            }return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ImplementersResponseDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static ImplementersResponseDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            ImplementersResponseDto result = new ImplementersResponseDto();
            {
                JsonElement jsonsearchedElementJson = json.get("searchedElement");
                if (jsonsearchedElementJson != null && !jsonsearchedElementJson.isJsonNull()) {
                    java.lang.String jsonsearchedElementVal;
                    jsonsearchedElementVal = jsonsearchedElementJson.getAsString();
                    result.setSearchedElement(jsonsearchedElementVal);
                }
            }
            {
                // A missing key leaves implementers null, while an empty array gives an empty
                // list.
                JsonElement jsonimplementersJson = json.get("implementers");
                if (jsonimplementersJson != null && !jsonimplementersJson.isJsonNull()) {
                    ArrayList<SymbolInformation> jsonimplementersVal;
                    jsonimplementersVal = new ArrayList<SymbolInformation>();
                    JsonArray jsonimplementersVala = jsonimplementersJson.getAsJsonArray();
                    for (int jsonimplementersValai = 0; jsonimplementersValai < jsonimplementersVala.size(); jsonimplementersValai++) {
                        SymbolInformation jsonimplementersValaX;
                        // Every array element must be a JSON object, because a JSON null or
                        // primitive element fails this cast with ClassCastException. Implementers
                        // keep their array order.
                        jsonimplementersValaX = SymbolInformationDto.fromJson((JsonObject)jsonimplementersVala.get(jsonimplementersValai));
                        jsonimplementersVal.add(jsonimplementersValaX);
                    }
                    result.setImplementers(jsonimplementersVal);
                }
            }
            return result;
        }
    }
    
    public static class ImplementersResponseDtoProvider implements DtoProvider<ImplementersResponseDto> {
        public Class<? extends ImplementersResponseDto> getImplClass() {
            return ImplementersResponseDto.class;
        }

        @Override
        public ImplementersResponseDto newInstance() {
            return new ImplementersResponseDto();
        }

        @Override
        public ImplementersResponseDto fromJson(String json) {
            return ImplementersResponseDto.fromJson(json);
        }

        @Override
        public ImplementersResponseDto fromJson(JsonElement json) {
            return ImplementersResponseDto.fromJson(json);
        }

        @Override
        public ImplementersResponseDto clone(ImplementersResponseDto dto) {
            return ImplementersResponseDto.fromJson(dto.toJson());
        }
    }
    
    /**
     * JSON form of an LSP TextEdit. The range is nested as a RangeDto object, and newText is a
     * plain string.
     */
    public static class TextEditDto extends TextEdit implements JsonSerializable{

        public TextEditDto() {}

        /**
         * Copies range and newText from other, which must not be null. A non-null range becomes a
         * new RangeDto rather than a shared reference.
         */
        public TextEditDto(TextEdit other) {
            {
                if (other.getRange() == null)
                    this.setRange((Range)null);
                else {
                    org.eclipse.lsp4j.Range rangeVal;
                    // The range is rewrapped as a RangeDto so that toJsonElement can cast it when
                    // writing.
                    rangeVal = new RangeDto(other.getRange());
                    this.setRange(rangeVal);
                }
            }
            {
                if (other.getNewText() == null)
                    this.setNewText((String)null);
                else {
                    java.lang.String newTextVal;
                    newTextVal = (java.lang.String)makeDto(other.getNewText());
                    this.setNewText(newTextVal);
                }
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                // When set, range must hold a RangeDto, so a plain Range passed to setRange makes
                // serialization throw ClassCastException.
                if (this.getRange() == null)
                    this.setRange((Range)null);
                else
                    result.add("range", this.getRange() == null ? JsonNull.INSTANCE : (((RangeDto)this.getRange()).toJsonElement()));
            }
            {
                // A null newText is left out, while an empty string is written as "".
                if (this.getNewText() == null)
                    this.setNewText((String)null);
                else
                    result.add("newText", this.getNewText() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getNewText()));
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TextEditDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static TextEditDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            TextEditDto result = new TextEditDto();
            {
                JsonElement jsonrangeJson = json.get("range");
                if (jsonrangeJson != null && !jsonrangeJson.isJsonNull()) {
                    org.eclipse.lsp4j.Range jsonrangeVal;
                    // range must be a JSON object, because any other non-null value fails this
                    // cast with ClassCastException.
                    jsonrangeVal = RangeDto.fromJson((JsonObject)jsonrangeJson);
                    result.setRange(jsonrangeVal);            }
            }
            {
                // A missing key or a JSON null leaves newText null, so it cannot be told apart
                // from an edit created without text.
                JsonElement jsonnewTextJson = json.get("newText");
                if (jsonnewTextJson != null && !jsonnewTextJson.isJsonNull()) {
                    java.lang.String jsonnewTextVal;
                    jsonnewTextVal = jsonnewTextJson.getAsString();
                    result.setNewText(jsonnewTextVal);
                }
            }
            return result;
        }
    }
}
