package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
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
import org.eclipse.che.jdt.ls.extension.api.Severity;
import org.eclipse.che.jdt.ls.extension.api.dto.JarEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure;
import org.eclipse.che.jdt.ls.extension.api.dto.JobResult;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.lsp4j.SymbolKind;

/**
 * Client-side JSON DTOs for the Java extension. Each is paired with a DtoProvider that creates,
 * parses and clones it by class.
 */
@ClientDtoFactoryVisitor
@Singleton
public class DtoClientImpls implements DtoFactoryVisitor {

    /**
     * Lets the DTO factory create, parse and clone ReImportMavenProjectsCommandParametersDto
     * instances by class.
     */
    public static class ReImportMavenProjectsCommandParametersDtoProvider implements DtoProvider<ReImportMavenProjectsCommandParametersDto> {

        public Class<? extends ReImportMavenProjectsCommandParametersDto> getImplClass() {
            return ReImportMavenProjectsCommandParametersDto.class;
        }

        @Override
        public ReImportMavenProjectsCommandParametersDto newInstance() {
            return new ReImportMavenProjectsCommandParametersDto();
        }

        @Override
        public ReImportMavenProjectsCommandParametersDto fromJson(final String json) {
            return ReImportMavenProjectsCommandParametersDto.fromJson(json);
        }

        public ReImportMavenProjectsCommandParametersDto fromJson(final JSONValue json) {
            return ReImportMavenProjectsCommandParametersDto.fromJson(json);
        }

        public ReImportMavenProjectsCommandParametersDto clone(final ReImportMavenProjectsCommandParametersDto dto) {
            // The clone is made by serializing and re-parsing rather than by copying fields.
            return ReImportMavenProjectsCommandParametersDto.fromJson(dto.toJson());
        }
    }

    /**
     * A SearchResult that converts to and from GWT JSON values. Its children form a tree of the
     * same DTO type.
     */
    public static class SearchResultDto extends SearchResult implements JsonSerializable {
        public SearchResultDto() {
        }

        public SearchResultDto(final SearchResult o) {
            if(o.getMatches() == null) {
                this.setMatches(null);
            } else {
                // A new list is built so this DTO never shares the source's list. A null list
                // stays null rather than becoming empty.
                List<LinearRange> matchesVal = new ArrayList<>();
                for(LinearRange matchesValX : o.getMatches()) {
                    LinearRange matchesValY = (LinearRange)makeDto(matchesValX);
                    matchesVal.add(matchesValY);
                }
                this.setMatches(matchesVal);
            }
            if(o.getChildren() == null) {
                this.setChildren(null);
            } else {
                List<SearchResult> childrenVal = new ArrayList<>();
                for(SearchResult childrenValX : o.getChildren()) {
                    // Children are converted recursively, so the whole tree consists of
                    // SearchResultDto instances that toJsonElement can cast.
                    SearchResult childrenValY = new SearchResultDto(childrenValX);
                    childrenVal.add(childrenValY);
                }
                this.setChildren(childrenVal);
            }
            if(o.getUri() == null) {
                this.setUri(null);
            } else {
                {
                    String uriVal = (String)makeDto(o.getUri());
                    this.setUri(uriVal);
                }
            }
            if(o.getKind() == null) {
                this.setKind(null);
            } else {
                {
                    SymbolKind kindVal = (SymbolKind)makeDto(o.getKind());
                    this.setKind(kindVal);
                }
            }
            if(o.getName() == null) {
                this.setName(null);
            } else {
                {
                    String nameVal = (String)makeDto(o.getName());
                    this.setName(nameVal);
                }
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            // Null fields are left out of the object rather than written as JSON null. fromJson
            // treats a missing key like a JSON null, so a null field still comes back null. An
            // empty list is written as [] and comes back as an empty list, not null.
            if(this.getMatches() == null) {
                this.setMatches(null);
            } else {
                JSONArray matchesVal = new JSONArray();
                for(LinearRange matchesValX : this.getMatches()) {
                    // The cast goes through Object so the compiler accepts a cast to
                    // LinearRangeDto. At runtime every non-null match must be a LinearRangeDto, or
                    // a ClassCastException is thrown.
                    JSONValue o = matchesValX == null ? JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.LinearRangeDto) (Object) matchesValX).toJsonElement();
                    // Setting at index size() appends, which keeps the source order of the list.
                    matchesVal.set(matchesVal.size(),
                                   o);
                }
                result.put("matches", matchesVal);
            }
            if(this.getChildren() == null) {
                this.setChildren(null);
            } else {
                JSONArray childrenVal = new JSONArray();
                for(SearchResult childrenValX : this.getChildren()) {
                    // Every non-null child must be a SearchResultDto at runtime, or this cast
                    // throws ClassCastException. The copy constructor converts children for this
                    // reason, but a plain SearchResult list passed to setChildren is not
                    // converted.
                    JSONValue o = childrenValX == null ? JSONNull.getInstance() : ((SearchResultDto) childrenValX).toJsonElement();
                    childrenVal.set(childrenVal.size(),
                                    o);
                }
                result.put("children", childrenVal);
            }
            if(this.getUri() == null) {
                this.setUri(null);
            } else {
                JSONValue uriVal = this.getUri() == null ? JSONNull.getInstance() : new JSONString(this.getUri());
                result.put("uri", uriVal);
             }
            if(this.getKind() == null) {
                this.setKind(null);
            } else {
                // The enum is written by name, which fromJson reverses with valueOf.
                JSONValue kindVal = this.getKind() == null ? JSONNull.getInstance() : new JSONString(this.getKind().name());
                result.put("kind", kindVal);
             }
            if(this.getName() == null) {
                this.setName(null);
            } else {
                JSONValue nameVal = this.getName() == null ? JSONNull.getInstance() : new JSONString(this.getName());
                result.put("name", nameVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static SearchResultDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            // parseStrict throws on text that is not valid JSON. Only a null string yields a null
            // result.
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * A null value gives a null result instead of an empty DTO.
         */
        public static SearchResultDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            // The value must be a JSON object. isObject() returns null for arrays, strings and
            // numbers, and the first json.get would then throw NullPointerException.
            JSONObject json = jsonVal.isObject();
            SearchResultDto result = new SearchResultDto();
            {
                JSONValue jsonmatchesJson = json.get("matches");
                // A missing key and an explicit JSON null both leave the field as the no-arg
                // constructor set it.
                if(jsonmatchesJson == null || jsonmatchesJson.isNull() != null) {
                } else {
                    List<LinearRange> jsonmatchesVal = new ArrayList<>();
                    JSONArray jsonmatchesVala = jsonmatchesJson.isArray();
                    for (int jsonmatchesValai = 0; jsonmatchesValai < jsonmatchesVala.size(); jsonmatchesValai++) {
                        // Each element is cast to JSONObject, so every entry of "matches" must be
                        // an object.
                        LinearRange jsonmatchesValaX = (org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.LinearRangeDto.fromJson((JSONObject) jsonmatchesVala.get(jsonmatchesValai)));
                        jsonmatchesVal.add(jsonmatchesValaX);
                    }
                    result.setMatches(jsonmatchesVal);
                }
            }
            {
                JSONValue jsonchildrenJson = json.get("children");
                if(jsonchildrenJson == null || jsonchildrenJson.isNull() != null) {
                } else {
                    List<SearchResult> jsonchildrenVal = new ArrayList<>();
                    JSONArray jsonchildrenVala = jsonchildrenJson.isArray();
                    for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
                        // Nested children are parsed recursively, so the call depth grows with the
                        // depth of the result tree.
                        SearchResult jsonchildrenValaX = (SearchResultDto.fromJson((JSONObject) jsonchildrenVala.get(jsonchildrenValai)));
                        jsonchildrenVal.add(jsonchildrenValaX);
                    }
                    result.setChildren(jsonchildrenVal);
                }
            }
            {
                JSONValue jsonuriJson = json.get("uri");
                if(jsonuriJson == null || jsonuriJson.isNull() != null) {
                } else {
                    String jsonuriVal = jsonuriJson.isString().stringValue();
                    result.setUri(jsonuriVal);
                }
            }
            {
                JSONValue jsonkindJson = json.get("kind");
                if(jsonkindJson == null || jsonkindJson.isNull() != null) {
                } else {
                    // The kind is read back as the enum constant name that toJsonElement writes,
                    // so renaming a SymbolKind constant stops older JSON from parsing. An unknown
                    // or differently cased name makes valueOf throw IllegalArgumentException.
                    SymbolKind jsonkindVal = SymbolKind.valueOf(jsonkindJson.isString().stringValue());
                    result.setKind(jsonkindVal);
                }
            }
            {
                JSONValue jsonnameJson = json.get("name");
                if(jsonnameJson == null || jsonnameJson.isNull() != null) {
                } else {
                    String jsonnameVal = jsonnameJson.isString().stringValue();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }

    }
    /**
     * Lets the DTO factory create, parse and clone SearchResultDto instances by class.
     */
    public static class SearchResultDtoProvider implements DtoProvider<SearchResultDto> {

        public Class<? extends SearchResultDto> getImplClass() {
            return SearchResultDto.class;
        }

        @Override
        public SearchResultDto newInstance() {
            return new SearchResultDto();
        }

        @Override
        public SearchResultDto fromJson(final String json) {
            return SearchResultDto.fromJson(json);
        }

        public SearchResultDto fromJson(final JSONValue json) {
            return SearchResultDto.fromJson(json);
        }

        public SearchResultDto clone(final SearchResultDto dto) {
            // The clone is a JSON round trip, so it shares no lists or nested DTOs with the
            // source. Only what toJson writes survives, and null fields stay null.
            return SearchResultDto.fromJson(dto.toJson());
        }
    }

    /**
     * A JavaProjectStructure that converts to and from GWT JSON values, with its package roots
     * held as PackageFragmentRootDto.
     */
    public static class JavaProjectStructureDto extends JavaProjectStructure implements JsonSerializable {
        public JavaProjectStructureDto() {
        }

        public JavaProjectStructureDto(final JavaProjectStructure o) {
            if(o.getPackageRoots() == null) {
                this.setPackageRoots(null);
            } else {
                List<PackageFragmentRoot> packageRootsVal = new ArrayList<>();
                for(PackageFragmentRoot packageRootsValX : o.getPackageRoots()) {
                    // Roots are wrapped as PackageFragmentRootDto so the cast in toJsonElement
                    // holds for copied structures.
                    PackageFragmentRoot packageRootsValY = new PackageFragmentRootDto(packageRootsValX);
                    packageRootsVal.add(packageRootsValY);
                }
                this.setPackageRoots(packageRootsVal);
            }
            if(o.getUri() == null) {
                this.setUri(null);
            } else {
                {
                    String uriVal = (String)makeDto(o.getUri());
                    this.setUri(uriVal);
                }
            }
            if(o.getName() == null) {
                this.setName(null);
            } else {
                {
                    String nameVal = (String)makeDto(o.getName());
                    this.setName(nameVal);
                }
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getPackageRoots() == null) {
                this.setPackageRoots(null);
            } else {
                JSONArray packageRootsVal = new JSONArray();
                for(PackageFragmentRoot packageRootsValX : this.getPackageRoots()) {
                    // Each non-null package root must already be a PackageFragmentRootDto, as the
                    // copy constructor makes them. Any other PackageFragmentRoot throws
                    // ClassCastException here.
                    JSONValue o = packageRootsValX == null ? JSONNull.getInstance() : ((PackageFragmentRootDto) packageRootsValX).toJsonElement();
                    packageRootsVal.set(packageRootsVal.size(),
                                        o);
                }
                result.put("packageRoots", packageRootsVal);
            }
            if(this.getUri() == null) {
                this.setUri(null);
            } else {
                JSONValue uriVal = this.getUri() == null ? JSONNull.getInstance() : new JSONString(this.getUri());
                result.put("uri", uriVal);
             }
            if(this.getName() == null) {
                this.setName(null);
            } else {
                JSONValue nameVal = this.getName() == null ? JSONNull.getInstance() : new JSONString(this.getName());
                result.put("name", nameVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static JavaProjectStructureDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static JavaProjectStructureDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            JavaProjectStructureDto result = new JavaProjectStructureDto();
            {
                JSONValue jsonpackageRootsJson = json.get("packageRoots");
                if(jsonpackageRootsJson == null || jsonpackageRootsJson.isNull() != null) {
                } else {
                    List<PackageFragmentRoot> jsonpackageRootsVal = new ArrayList<>();
                    JSONArray jsonpackageRootsVala = jsonpackageRootsJson.isArray();
                    for (int jsonpackageRootsValai = 0; jsonpackageRootsValai < jsonpackageRootsVala
                         .size(); jsonpackageRootsValai++) {
                        PackageFragmentRoot jsonpackageRootsValaX = (PackageFragmentRootDto.fromJson((JSONObject) jsonpackageRootsVala.get(jsonpackageRootsValai)));
                        jsonpackageRootsVal.add(jsonpackageRootsValaX);
                    }
                    result.setPackageRoots(jsonpackageRootsVal);
                }
            }
            {
                JSONValue jsonuriJson = json.get("uri");
                if(jsonuriJson == null || jsonuriJson.isNull() != null) {
                } else {
                    String jsonuriVal = jsonuriJson.isString().stringValue();
                    result.setUri(jsonuriVal);
                }
            }
            {
                JSONValue jsonnameJson = json.get("name");
                if(jsonnameJson == null || jsonnameJson.isNull() != null) {
                } else {
                    String jsonnameVal = jsonnameJson.isString().stringValue();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }

    }
    /**
     * Lets the DTO factory create, parse and clone JavaProjectStructureDto instances by class.
     */
    public static class JavaProjectStructureDtoProvider implements DtoProvider<JavaProjectStructureDto> {

        public Class<? extends JavaProjectStructureDto> getImplClass() {
            return JavaProjectStructureDto.class;
        }

        @Override
        public JavaProjectStructureDto newInstance() {
            return new JavaProjectStructureDto();
        }

        @Override
        public JavaProjectStructureDto fromJson(final String json) {
            return JavaProjectStructureDto.fromJson(json);
        }

        public JavaProjectStructureDto fromJson(final JSONValue json) {
            return JavaProjectStructureDto.fromJson(json);
        }

        public JavaProjectStructureDto clone(final JavaProjectStructureDto dto) {
            return JavaProjectStructureDto.fromJson(dto.toJson());
        }
    }

    /**
     * A JobResult that converts to and from GWT JSON values. The result code is always present in
     * the output, and message and severity are omitted when null.
     */
    public static class JobResultDto extends JobResult implements JsonSerializable {
        public JobResultDto() {
        }

        public JobResultDto(final JobResult o) {
            {
                // resultCode is a primitive, so it has no null check and is always copied.
                int resultCodeVal = (Integer)makeDto(o.getResultCode());
                this.setResultCode(resultCodeVal);
            }
            if(o.getMessage() == null) {
                this.setMessage(null);
            } else {
                {
                    String messageVal = (String)makeDto(o.getMessage());
                    this.setMessage(messageVal);
                }
            }
            if(o.getSeverity() == null) {
                this.setSeverity(null);
            } else {
                {
                    Severity severityVal = (Severity)makeDto(o.getSeverity());
                    this.setSeverity(severityVal);
                }
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            {
                // resultCode is a primitive int, so unlike the other fields it is always written,
                // even if it was never set.
                JSONValue resultCodeVal = new JSONNumber(this.getResultCode());
                result.put("resultCode", resultCodeVal);
            }
            if(this.getMessage() == null) {
                this.setMessage(null);
            } else {
                JSONValue messageVal = this.getMessage() == null ? JSONNull.getInstance() : new JSONString(this.getMessage());
                result.put("message", messageVal);
             }
            if(this.getSeverity() == null) {
                this.setSeverity(null);
            } else {
                // Severity is written by constant name, matching the valueOf in fromJson.
                JSONValue severityVal = this.getSeverity() == null ? JSONNull.getInstance() : new JSONString(this.getSeverity().name());
                result.put("severity", severityVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static JobResultDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static JobResultDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            JobResultDto result = new JobResultDto();
            {
                JSONValue jsonresultCodeJson = json.get("resultCode");
                if(jsonresultCodeJson == null || jsonresultCodeJson.isNull() != null) {
                } else {
                    // JSON numbers arrive as doubles, so the cast truncates toward zero: 3.9
                    // becomes 3 and -3.9 becomes -3. Values outside int range clamp to
                    // Integer.MAX_VALUE or Integer.MIN_VALUE.
                    int jsonresultCodeVal = (int)jsonresultCodeJson.isNumber().doubleValue();
                    result.setResultCode(jsonresultCodeVal);
                }
            }
            {
                JSONValue jsonmessageJson = json.get("message");
                if(jsonmessageJson == null || jsonmessageJson.isNull() != null) {
                } else {
                    String jsonmessageVal = jsonmessageJson.isString().stringValue();
                    result.setMessage(jsonmessageVal);
                }
            }
            {
                JSONValue jsonseverityJson = json.get("severity");
                if(jsonseverityJson == null || jsonseverityJson.isNull() != null) {
                } else {
                    // The same enum-name rule applies as for kind. The string must match a
                    // Severity constant exactly, or valueOf throws IllegalArgumentException.
                    Severity jsonseverityVal = Severity.valueOf(jsonseverityJson.isString().stringValue());
                    result.setSeverity(jsonseverityVal);
                }
            }
            return result;
        }

    }
    /**
     * Lets the DTO factory create, parse and clone JobResultDto instances by class.
     */
    public static class JobResultDtoProvider implements DtoProvider<JobResultDto> {

        public Class<? extends JobResultDto> getImplClass() {
            return JobResultDto.class;
        }

        @Override
        public JobResultDto newInstance() {
            return new JobResultDto();
        }

        @Override
        public JobResultDto fromJson(final String json) {
            return JobResultDto.fromJson(json);
        }

        public JobResultDto fromJson(final JSONValue json) {
            return JobResultDto.fromJson(json);
        }

        public JobResultDto clone(final JobResultDto dto) {
            return JobResultDto.fromJson(dto.toJson());
        }
    }

    /**
     * A JarEntry that converts to and from GWT JSON values. All four fields are strings, and each
     * is omitted from the output when null.
     */
    public static class JarEntryDto extends JarEntry implements JsonSerializable {
        public JarEntryDto() {
        }

        public JarEntryDto(final JarEntry o) {
            if(o.getEntryType() == null) {
                this.setEntryType(null);
            } else {
                {
                    String entryTypeVal = (String)makeDto(o.getEntryType());
                    this.setEntryType(entryTypeVal);
                }
            }
            if(o.getPath() == null) {
                this.setPath(null);
            } else {
                {
                    String pathVal = (String)makeDto(o.getPath());
                    this.setPath(pathVal);
                }
            }
            if(o.getUri() == null) {
                this.setUri(null);
            } else {
                {
                    String uriVal = (String)makeDto(o.getUri());
                    this.setUri(uriVal);
                }
            }
            if(o.getName() == null) {
                this.setName(null);
            } else {
                {
                    String nameVal = (String)makeDto(o.getName());
                    this.setName(nameVal);
                }
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getEntryType() == null) {
                this.setEntryType(null);
            } else {
                JSONValue entryTypeVal = this.getEntryType() == null ? JSONNull.getInstance() : new JSONString(this.getEntryType());
                result.put("entryType", entryTypeVal);
             }
            if(this.getPath() == null) {
                this.setPath(null);
            } else {
                JSONValue pathVal = this.getPath() == null ? JSONNull.getInstance() : new JSONString(this.getPath());
                result.put("path", pathVal);
             }
            if(this.getUri() == null) {
                this.setUri(null);
            } else {
                JSONValue uriVal = this.getUri() == null ? JSONNull.getInstance() : new JSONString(this.getUri());
                result.put("uri", uriVal);
             }
            if(this.getName() == null) {
                this.setName(null);
            } else {
                JSONValue nameVal = this.getName() == null ? JSONNull.getInstance() : new JSONString(this.getName());
                result.put("name", nameVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static JarEntryDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static JarEntryDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            JarEntryDto result = new JarEntryDto();
            {
                JSONValue jsonentryTypeJson = json.get("entryType");
                if(jsonentryTypeJson == null || jsonentryTypeJson.isNull() != null) {
                } else {
                    String jsonentryTypeVal = jsonentryTypeJson.isString().stringValue();
                    result.setEntryType(jsonentryTypeVal);
                }
            }
            {
                JSONValue jsonpathJson = json.get("path");
                if(jsonpathJson == null || jsonpathJson.isNull() != null) {
                } else {
                    String jsonpathVal = jsonpathJson.isString().stringValue();
                    result.setPath(jsonpathVal);
                }
            }
            {
                JSONValue jsonuriJson = json.get("uri");
                if(jsonuriJson == null || jsonuriJson.isNull() != null) {
                } else {
                    String jsonuriVal = jsonuriJson.isString().stringValue();
                    result.setUri(jsonuriVal);
                }
            }
            {
                JSONValue jsonnameJson = json.get("name");
                if(jsonnameJson == null || jsonnameJson.isNull() != null) {
                } else {
                    String jsonnameVal = jsonnameJson.isString().stringValue();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }

    }
}
