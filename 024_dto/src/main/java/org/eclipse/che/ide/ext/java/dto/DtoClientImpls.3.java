package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse;
import org.eclipse.lsp4j.SymbolKind;

/**
 * Client-side JSON mappings for the Java extension DTOs. Each XDto class extends its API type and
 * adds toJson and fromJson, and each XDtoProvider lets the DTO factory create, parse and clone
 * that type.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

    /**
     * Lets the DTO factory create, parse and clone OrganizeImportParamsDto. All parsing goes
     * through the static fromJson methods of the DTO class.
     */
    public static class OrganizeImportParamsDtoProvider implements DtoProvider<OrganizeImportParamsDto> {
        public Class<? extends OrganizeImportParamsDto> getImplClass() {
            return OrganizeImportParamsDto.class;
        }

        @Override
        public OrganizeImportParamsDto newInstance() {
            return new OrganizeImportParamsDto();
        }
        @Override
        public OrganizeImportParamsDto fromJson(String json) {
            return OrganizeImportParamsDto.fromJson(json);
        }
        public OrganizeImportParamsDto fromJson(JSONValue json) {
            return OrganizeImportParamsDto.fromJson(json);
        }
        public OrganizeImportParamsDto clone(OrganizeImportParamsDto dto) {
            // The copy is made by writing JSON text and parsing it back, so it shares no list or
            // element object with dto. Any field that toJsonElement leaves out is not carried
            // over.
            return OrganizeImportParamsDto.fromJson(dto.toJson());
        }
    }
    /**
     * OrganizeImportParams with a GWT JSON mapping. The keys "resourceUri" and "choices" are the
     * names on the wire, and toJsonElement and fromJson must use the same spelling.
     */
    public static class OrganizeImportParamsDto extends OrganizeImportParams implements JsonSerializable {
        public OrganizeImportParamsDto() {
        }

        /**
         * Copy constructor. A null field stays null, and each list is copied element by element
         * into a new ArrayList, so size and order are kept.
         */
        public OrganizeImportParamsDto(OrganizeImportParams o) {
            if (o.getResourceUri() == null) {
                setResourceUri((String) null);
            } else {
                String resourceUriVal = (String) makeDto(o.getResourceUri());
                setResourceUri(resourceUriVal);
            }
            if (o.getChoices() == null) {
                setChoices((List<String>) null);
            } else {
                ArrayList<String> choicesVal = new ArrayList<>();
                for (String choicesValX : o.getChoices()) {
                    String choicesValY = (String) makeDto(choicesValX);
                    choicesVal.add(choicesValY);
                }
                setChoices(choicesVal);
            }
        }

        public JSONValue toJsonElement(){
            // Null fields are left out of the object instead of being written as JSON null, and
            // fromJson reads both the same way. Inside the else branch the value is never null, so
            // put always gets a JSONString.
            JSONObject result = new JSONObject();
            if (getResourceUri() == null) {
                setResourceUri((String) null);
            } else {
                result.put("resourceUri", (getResourceUri() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getResourceUri())));
            }
            if (getChoices() == null) {
                setChoices((List<String>) null);
            } else {
                JSONArray choicesVal = new JSONArray();
                for (String choicesValX : getChoices()) {
                    Object o = choicesValX == null ?
                             JSONNull.getInstance() : new JSONString(choicesValX);
                    // Setting at index size() appends, so the array keeps the list's order. A null
                    // entry becomes JSON null rather than being dropped, which keeps positions
                    // aligned.
                    choicesVal.set(choicesVal.size(), (JSONValue) o);
                }
                result.put("choices", choicesVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        /**
         * A null string gives null instead of an exception. parseStrict accepts only standard JSON
         * and throws on malformed text.
         */
        public static OrganizeImportParamsDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * A null value gives null. Otherwise a fresh instance is built and only the keys present
         * with non-null values are set.
         */
        public static OrganizeImportParamsDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            // Precondition: the value must be a JSON object. For an array, string or number,
            // isObject returns null and the first get below throws NullPointerException.
            JSONObject json = jsonVal.isObject();
            OrganizeImportParamsDto result = new OrganizeImportParamsDto();
            JSONValue jsonresourceUriJson = json.get("resourceUri");
            // A missing key and an explicit JSON null are treated alike: the field keeps whatever
            // the no-arg constructor left in it.
            if (jsonresourceUriJson != null && jsonresourceUriJson.isNull() == null) {
                String jsonresourceUriVal;
                // isString returns null for a non-string value, so a number or boolean here throws
                // NullPointerException instead of being converted.
                jsonresourceUriVal = jsonresourceUriJson.isString().stringValue();
                result.setResourceUri(jsonresourceUriVal);
            }
            JSONValue jsonchoicesJson = json.get("choices");
            if (jsonchoicesJson != null && jsonchoicesJson.isNull() == null) {
                ArrayList<String> jsonchoicesVal = new ArrayList<>();
                JSONArray jsonchoicesVala = jsonchoicesJson.isArray();
                for (int jsonchoicesValai = 0; jsonchoicesValai < jsonchoicesVala.size(); jsonchoicesValai++) {
                    String jsonchoicesValaX;
                    // Every element must be a JSON string. For a JSON null element isString
                    // returns null, and the call throws NullPointerException.
                    jsonchoicesValaX = jsonchoicesVala.get(jsonchoicesValai).isString().stringValue();
                    jsonchoicesVal.add(jsonchoicesValaX);
                }
                result.setChoices(jsonchoicesVal);
            }
            return result;
        }
    }


    /**
     * Lets the DTO factory create, parse and clone UpdateClasspathParametersDto through its static
     * fromJson methods.
     */
    public static class UpdateClasspathParametersDtoProvider implements DtoProvider<UpdateClasspathParametersDto> {
        public Class<? extends UpdateClasspathParametersDto> getImplClass() {
            return UpdateClasspathParametersDto.class;
        }

        @Override
        public UpdateClasspathParametersDto newInstance() {
            return new UpdateClasspathParametersDto();
        }
        @Override
        public UpdateClasspathParametersDto fromJson(String json) {
            return UpdateClasspathParametersDto.fromJson(json);
        }
        public UpdateClasspathParametersDto fromJson(JSONValue json) {
            return UpdateClasspathParametersDto.fromJson(json);
        }
        public UpdateClasspathParametersDto clone(UpdateClasspathParametersDto dto) {
            return UpdateClasspathParametersDto.fromJson(dto.toJson());
        }
    }
    /**
     * UpdateClasspathParameters with a GWT JSON mapping under the keys "projectUri" and "entries".
     * Entries nest as ClasspathEntryDto objects.
     */
    public static class UpdateClasspathParametersDto extends UpdateClasspathParameters implements JsonSerializable {
        public UpdateClasspathParametersDto() {
        }

        public UpdateClasspathParametersDto(UpdateClasspathParameters o) {
            if (o.getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(o.getProjectUri());
                setProjectUri(projectUriVal);
            }
            if (o.getEntries() == null) {
                setEntries((List<ClasspathEntry>) null);
            } else {
                ArrayList<ClasspathEntry> entriesVal = new ArrayList<>();
                for (ClasspathEntry entriesValX : o.getEntries()) {
                    // Wrapping each entry keeps the rule that toJsonElement depends on: every
                    // element is a ClasspathEntryDto. The new list also means later changes to o's
                    // list do not reach this object.
                    ClasspathEntry entriesValY = (ClasspathEntry)new ClasspathEntryDto(entriesValX);
                    entriesVal.add(entriesValY);
                }
                setEntries(entriesVal);
            }
        }

        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                result.put("projectUri", (getProjectUri() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getProjectUri())));
            }
            if (getEntries() == null) {
                setEntries((List<ClasspathEntry>) null);
            } else {
                JSONArray entriesVal = new JSONArray();
                for (ClasspathEntry entriesValX : getEntries()) {
                    Object o = entriesValX == null ?
                             JSONNull.getInstance() : ((ClasspathEntryDto) entriesValX).toJsonElement();
                    entriesVal.set(entriesVal.size(), (JSONValue) o);
                }
                result.put("entries", entriesVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static UpdateClasspathParametersDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static UpdateClasspathParametersDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            UpdateClasspathParametersDto result = new UpdateClasspathParametersDto();
            JSONValue jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
                String jsonprojectUriVal;
                jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
                result.setProjectUri(jsonprojectUriVal);
            }
            JSONValue jsonentriesJson = json.get("entries");
            if (jsonentriesJson != null && jsonentriesJson.isNull() == null) {
                ArrayList<ClasspathEntry> jsonentriesVal = new ArrayList<>();
                JSONArray jsonentriesVala = jsonentriesJson.isArray();
                for (int jsonentriesValai = 0; jsonentriesValai < jsonentriesVala.size(); jsonentriesValai++) {
                    ClasspathEntry jsonentriesValaX;
                    // Each array element must be a JSON object. A JSON null or any other kind of
                    // value fails the cast with ClassCastException.
                    jsonentriesValaX = ClasspathEntryDto.fromJson((JSONObject) jsonentriesVala.get(jsonentriesValai));
                    jsonentriesVal.add(jsonentriesValaX);
                }
                result.setEntries(jsonentriesVal);
            }
            return result;
        }
    }


    /**
     * Lets the DTO factory create, parse and clone UpdateMavenModulesInfoDto through its static
     * fromJson methods.
     */
    public static class UpdateMavenModulesInfoDtoProvider implements DtoProvider<UpdateMavenModulesInfoDto> {
        public Class<? extends UpdateMavenModulesInfoDto> getImplClass() {
            return UpdateMavenModulesInfoDto.class;
        }

        @Override
        public UpdateMavenModulesInfoDto newInstance() {
            return new UpdateMavenModulesInfoDto();
        }
        @Override
        public UpdateMavenModulesInfoDto fromJson(String json) {
            return UpdateMavenModulesInfoDto.fromJson(json);
        }
        public UpdateMavenModulesInfoDto fromJson(JSONValue json) {
            return UpdateMavenModulesInfoDto.fromJson(json);
        }
        public UpdateMavenModulesInfoDto clone(UpdateMavenModulesInfoDto dto) {
            return UpdateMavenModulesInfoDto.fromJson(dto.toJson());
        }
    }
    /**
     * UpdateMavenModulesInfo with a GWT JSON mapping under the keys "projectUri", "added" and
     * "removed". Both lists hold only strings.
     */
    public static class UpdateMavenModulesInfoDto extends UpdateMavenModulesInfo implements JsonSerializable {
        public UpdateMavenModulesInfoDto() {
        }

        public UpdateMavenModulesInfoDto(UpdateMavenModulesInfo o) {
            if (o.getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(o.getProjectUri());
                setProjectUri(projectUriVal);
            }
            if (o.getAdded() == null) {
                setAdded((List<String>) null);
            } else {
                ArrayList<String> addedVal = new ArrayList<>();
                for (String addedValX : o.getAdded()) {
                    String addedValY = (String) makeDto(addedValX);
                    addedVal.add(addedValY);
                }
                setAdded(addedVal);
            }
            if (o.getRemoved() == null) {
                setRemoved((List<String>) null);
            } else {
                ArrayList<String> removedVal = new ArrayList<>();
                for (String removedValX : o.getRemoved()) {
                    String removedValY = (String) makeDto(removedValX);
                    removedVal.add(removedValY);
                }
                setRemoved(removedVal);
            }
        }

        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                result.put("projectUri", (getProjectUri() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getProjectUri())));
            }
            if (getAdded() == null) {
                setAdded((List<String>) null);
            } else {
                JSONArray addedVal = new JSONArray();
                for (String addedValX : getAdded()) {
                    Object o = addedValX == null ?
                             JSONNull.getInstance() : new JSONString(addedValX);
                    addedVal.set(addedVal.size(), (JSONValue) o);
                }
                result.put("added", addedVal);
            }
            if (getRemoved() == null) {
                setRemoved((List<String>) null);
            } else {
                JSONArray removedVal = new JSONArray();
                for (String removedValX : getRemoved()) {
                    Object o = removedValX == null ?
                             JSONNull.getInstance() : new JSONString(removedValX);
                    removedVal.set(removedVal.size(), (JSONValue) o);
                }
                result.put("removed", removedVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static UpdateMavenModulesInfoDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static UpdateMavenModulesInfoDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            UpdateMavenModulesInfoDto result = new UpdateMavenModulesInfoDto();
            JSONValue jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
                String jsonprojectUriVal;
                jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
                result.setProjectUri(jsonprojectUriVal);
            }
            JSONValue jsonaddedJson = json.get("added");
            if (jsonaddedJson != null && jsonaddedJson.isNull() == null) {
                ArrayList<String> jsonaddedVal = new ArrayList<>();
                JSONArray jsonaddedVala = jsonaddedJson.isArray();
                for (int jsonaddedValai = 0; jsonaddedValai < jsonaddedVala.size(); jsonaddedValai++) {
                    String jsonaddedValaX;
                    // Every element must be a JSON string; a JSON null or a number throws
                    // NullPointerException here.
                    jsonaddedValaX = jsonaddedVala.get(jsonaddedValai).isString().stringValue();
                    jsonaddedVal.add(jsonaddedValaX);
                }
                result.setAdded(jsonaddedVal);
            }
            JSONValue jsonremovedJson = json.get("removed");
            if (jsonremovedJson != null && jsonremovedJson.isNull() == null) {
                ArrayList<String> jsonremovedVal = new ArrayList<>();
                JSONArray jsonremovedVala = jsonremovedJson.isArray();
                for (int jsonremovedValai = 0; jsonremovedValai < jsonremovedVala.size(); jsonremovedValai++) {
                    String jsonremovedValaX;
                    jsonremovedValaX = jsonremovedVala.get(jsonremovedValai).isString().stringValue();
                    jsonremovedVal.add(jsonremovedValaX);
                }
                result.setRemoved(jsonremovedVal);
            }
            return result;
        }
    }




    /**
     * Lets the DTO factory create, parse and clone UsagesResponseDto through its static fromJson
     * methods.
     */
    public static class UsagesResponseDtoProvider implements DtoProvider<UsagesResponseDto> {
        public Class<? extends UsagesResponseDto> getImplClass() {
            return UsagesResponseDto.class;
        }

        @Override
        public UsagesResponseDto newInstance() {
            return new UsagesResponseDto();
        }
        @Override
        public UsagesResponseDto fromJson(String json) {
            return UsagesResponseDto.fromJson(json);
        }
        public UsagesResponseDto fromJson(JSONValue json) {
            return UsagesResponseDto.fromJson(json);
        }
        public UsagesResponseDto clone(UsagesResponseDto dto) {
            return UsagesResponseDto.fromJson(dto.toJson());
        }
    }
    /**
     * UsagesResponse with a GWT JSON mapping. The element kind travels as an enum name string, and
     * results nest as SearchResultDto objects.
     */
    public static class UsagesResponseDto extends UsagesResponse implements JsonSerializable {
        public UsagesResponseDto() {
        }

        public UsagesResponseDto(UsagesResponse o) {
            if (o.getSearchedElement() == null) {
                setSearchedElement((String) null);
            } else {
                String searchedElementVal = (String) makeDto(o.getSearchedElement());
                setSearchedElement(searchedElementVal);
            }
            if (o.getElementKind() == null) {
                setElementKind((SymbolKind) null);
            } else {
                SymbolKind elementKindVal = (SymbolKind) makeDto(o.getElementKind());
                setElementKind(elementKindVal);
            }
            if (o.getSearchResults() == null) {
                setSearchResults((List<SearchResult>) null);
            } else {
                ArrayList<SearchResult> searchResultsVal = new ArrayList<>();
                for (SearchResult searchResultsValX : o.getSearchResults()) {
                    // Wrapping each result keeps the rule that toJsonElement depends on: every
                    // element is a SearchResultDto. The new list also keeps later changes to o's
                    // list from reaching this object.
                    SearchResult searchResultsValY = (SearchResult)new SearchResultDto(searchResultsValX);
                    searchResultsVal.add(searchResultsValY);
                }
                setSearchResults(searchResultsVal);
            }
        }

        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getSearchedElement() == null) {
                setSearchedElement((String) null);
            } else {
                result.put("searchedElement", (getSearchedElement() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getSearchedElement())));
            }
            if (getElementKind() == null) {
                setElementKind((SymbolKind) null);
            } else {
                // Writes the enum constant's name() rather than a number; fromJson depends on this
                // to look it up with valueOf.
                result.put("elementKind", (getElementKind() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getElementKind().name())));
            }
            if (getSearchResults() == null) {
                setSearchResults((List<SearchResult>) null);
            } else {
                JSONArray searchResultsVal = new JSONArray();
                for (SearchResult searchResultsValX : getSearchResults()) {
                    Object o = searchResultsValX == null ?
                             JSONNull.getInstance() : ((SearchResultDto) searchResultsValX).toJsonElement();
                    searchResultsVal.set(searchResultsVal.size(), (JSONValue) o);
                }
                result.put("searchResults", searchResultsVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static UsagesResponseDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static UsagesResponseDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            // Fields are read in a fixed order, but each key is independent, so the order of keys
            // in the input does not matter.
            UsagesResponseDto result = new UsagesResponseDto();
            JSONValue jsonsearchedElementJson = json.get("searchedElement");
            if (jsonsearchedElementJson != null && jsonsearchedElementJson.isNull() == null) {
                String jsonsearchedElementVal;
                jsonsearchedElementVal = jsonsearchedElementJson.isString().stringValue();
                result.setSearchedElement(jsonsearchedElementVal);
            }
            JSONValue jsonelementKindJson = json.get("elementKind");
            if (jsonelementKindJson != null && jsonelementKindJson.isNull() == null) {
                SymbolKind jsonelementKindVal;
                // The kind is read back by constant name through valueOf. A name that matches no
                // SymbolKind constant throws IllegalArgumentException, and renaming a constant
                // breaks JSON already written with the old name.
                jsonelementKindVal = SymbolKind.valueOf(jsonelementKindJson.isString().stringValue());
                result.setElementKind(jsonelementKindVal);
            }
            JSONValue jsonsearchResultsJson = json.get("searchResults");
            if (jsonsearchResultsJson != null && jsonsearchResultsJson.isNull() == null) {
                ArrayList<SearchResult> jsonsearchResultsVal = new ArrayList<>();
                JSONArray jsonsearchResultsVala = jsonsearchResultsJson.isArray();
                for (int jsonsearchResultsValai = 0; jsonsearchResultsValai < jsonsearchResultsVala.size(); jsonsearchResultsValai++) {
                    SearchResult jsonsearchResultsValaX;
                    // Each array element must be a JSON object. A JSON null or any other kind of
                    // value fails the cast with ClassCastException.
                    jsonsearchResultsValaX = SearchResultDto.fromJson((JSONObject) jsonsearchResultsVala.get(jsonsearchResultsValai));
                    jsonsearchResultsVal.add(jsonsearchResultsValaX);
                }
                result.setSearchResults(jsonsearchResultsVal);
            }
            return result;
        }
    }

    /**
     * Same shape as the other providers: every call delegates to the static methods of
     * JarEntryDto, and clone round-trips through JSON text.
     */
    public static class JarEntryDtoProvider implements DtoProvider<JarEntryDto> {
        public Class<? extends JarEntryDto> getImplClass() {
            return JarEntryDto.class;
        }

        @Override
        public JarEntryDto newInstance() {
            return new JarEntryDto();
        }
        @Override
        public JarEntryDto fromJson(String json) {
            return JarEntryDto.fromJson(json);
        }
        public JarEntryDto fromJson(JSONValue json) {
            return JarEntryDto.fromJson(json);
        }
        public JarEntryDto clone(JarEntryDto dto) {
            return JarEntryDto.fromJson(dto.toJson());
        }
    }

}
