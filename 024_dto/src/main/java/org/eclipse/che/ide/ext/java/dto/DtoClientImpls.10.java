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
import org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult;
import org.eclipse.lsp4j.WorkspaceEdit;

/**
 * Holds JSON-backed client implementations of the classpath and organize-imports DTOs, each with a
 * provider that creates, parses and copies them.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

    public static class ClasspathEntryDto
             extends ClasspathEntry
    implements JsonSerializable {
        public ClasspathEntryDto() {
            super();
        }

        public ClasspathEntryDto(final ClasspathEntry from) {
            {
                // The entry kind is a primitive int, so it is copied with no null check, unlike
                // the path and children.
                final int entryKindVal = (Integer) makeDto(from.getEntryKind());
                setEntryKind(entryKindVal);
            }
            if (from.getPath() == null) {
                setPath(null);
            } else {
                final String pathVal = (String) makeDto(from.getPath());
                setPath(pathVal);
            }
            if (from.getChildren() == null) {
                setChildren(null);
            } else {
                // Children are copied one by one into new ClasspathEntryDto instances. The whole
                // tree is rebuilt in the same order, so the copy shares no child objects with the
                // source.
                final ArrayList<ClasspathEntry> childrenVal = new ArrayList<>();
                for (final ClasspathEntry childrenValX : from.getChildren()) {
                    final ClasspathEntry childrenValY;
                    childrenValY = new ClasspathEntryDto(childrenValX);
                    childrenVal.add(childrenValY);
                }
                setChildren(childrenVal);
            }
        }

        /**
         * Null fields are left out of the object rather than written as JSON null, so a reader
         * sees a missing key and keeps its own default.
         */
        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            {
                // Always written, even when it was never set, because an int field has no null
                // state.
                final JSONValue entryKindVal = new JSONNumber(getEntryKind());
                result.put("entryKind", entryKindVal);
            }
            if (getPath() == null) {
                setPath(null);
            } else {
                result.put("path", (getPath() == null) ? JSONNull.getInstance() : new JSONString(getPath()));
            }
            if (getChildren() == null) {
                setChildren(null);
            } else {
                final JSONArray childrenVal = new JSONArray();
                for (final ClasspathEntry childrenValX : getChildren()) {
                    final JSONValue element =
                            (childrenValX == null) ? JSONNull.getInstance() : ((ClasspathEntryDto) childrenValX).toJsonElement();
                    // Setting at the current size appends, which keeps the children in their list
                    // order.
                    childrenVal.set(childrenVal.size(), element);
                }
                result.put("children", childrenVal);
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ClasspathEntryDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            // parseStrict accepts only well-formed JSON. A null string gives a null DTO instead of
            // a parse error.
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * The value must be a JSON object. Keys that are missing or null leave the matching field
         * at its default.
         */
        public static ClasspathEntryDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final ClasspathEntryDto result = new ClasspathEntryDto();
            final JSONValue jsonentryKindJson = json.get("entryKind");
            if (jsonentryKindJson != null && jsonentryKindJson.isNull() == null) {
                // JSON numbers are doubles and the cast drops the fraction, so 3.7 becomes 3.
                final int jsonentryKindVal = (int) jsonentryKindJson.isNumber().doubleValue();
                result.setEntryKind(jsonentryKindVal);
            }
            final JSONValue jsonpathJson = json.get("path");
            if (jsonpathJson != null && jsonpathJson.isNull() == null) {
                final String jsonpathVal = jsonpathJson.isString().stringValue();
                result.setPath(jsonpathVal);
            }
            final JSONValue jsonchildrenJson = json.get("children");
            if (jsonchildrenJson != null && jsonchildrenJson.isNull() == null) {
                final ArrayList<ClasspathEntry> jsonchildrenVal = new ArrayList<>();
                final JSONArray jsonchildrenVala = jsonchildrenJson.isArray();
                for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
                    final ClasspathEntry jsonchildrenValaX =
                            fromJson((JSONObject) jsonchildrenVala.get(jsonchildrenValai));
                    jsonchildrenVal.add(jsonchildrenValaX);
                }
                result.setChildren(jsonchildrenVal);
            }
            return result;
        }
    }

    public static class OrganizeImportsResultDto
             extends OrganizeImportsResult
    implements JsonSerializable {
        public OrganizeImportsResultDto() {
            super();
        }

        /**
         * ambiguousTypes is a list of string lists. The outer and inner lists are both rebuilt, so
         * the copy shares no list with the source.
         */
        public OrganizeImportsResultDto(final OrganizeImportsResult from) {
            if (from.getAmbiguousTypes() == null) {
                setAmbiguousTypes(null);
            } else {
                final ArrayList<List<String>> ambiguousTypesVal = new ArrayList<>();
                for (final List<String> ambiguousTypesValX : from.getAmbiguousTypes()) {
                    final ArrayList<String> ambiguousTypesValY = new ArrayList<>();
                    for (final String ambiguousTypesValYX : ambiguousTypesValX) {
                        final String ambiguousTypesValYY;
                        ambiguousTypesValYY = (String) makeDto(ambiguousTypesValYX);
                        ambiguousTypesValY.add(ambiguousTypesValYY);
                    }
                    ambiguousTypesVal.add(ambiguousTypesValY);
                }
                setAmbiguousTypes(ambiguousTypesVal);
            }
            if (from.getWorkspaceEdit() == null) {
                setWorkspaceEdit(null);
            } else {
                final WorkspaceEdit workspaceEditVal = (WorkspaceEdit) makeDto(from.getWorkspaceEdit());
                setWorkspaceEdit(workspaceEditVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getAmbiguousTypes() == null) {
                setAmbiguousTypes(null);
            } else {
                // The nesting is kept in the output: [["a.X","b.X"]] stays an array of arrays. A
                // null string inside an inner list is written as JSON null.
                final JSONArray ambiguousTypesVal = new JSONArray();
                for (final List<String> ambiguousTypesValX : getAmbiguousTypes()) {
                    final JSONArray ambiguousTypesValY = new JSONArray();
                    for (final String ambiguousTypesValYX : ambiguousTypesValX) {
                        final JSONValue element =
                                (ambiguousTypesValYX == null) ? JSONNull.getInstance() : new JSONString(ambiguousTypesValYX);
                        ambiguousTypesValY.set(ambiguousTypesValY.size(), element);
                    }
                    ambiguousTypesVal.set(ambiguousTypesVal.size(), ambiguousTypesValY);
                }
                result.put("ambiguousTypes", ambiguousTypesVal);
            }
            if (getWorkspaceEdit() == null) {
                setWorkspaceEdit(null);
            } else {
                // The edit must be the language server WorkspaceEditDto, because only that type is
                // asked to produce its own JSON here.
                result.put("workspaceEdit", (getWorkspaceEdit() == null) ? JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.WorkspaceEditDto) getWorkspaceEdit()).toJsonElement());
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static OrganizeImportsResultDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static OrganizeImportsResultDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final OrganizeImportsResultDto result = new OrganizeImportsResultDto();
            final JSONValue jsonambiguousTypesJson = json.get("ambiguousTypes");
            if (jsonambiguousTypesJson != null && jsonambiguousTypesJson.isNull() == null) {
                final ArrayList<List<String>> jsonambiguousTypesVal = new ArrayList<>();
                final JSONArray jsonambiguousTypesVala = jsonambiguousTypesJson.isArray();
                for (int jsonambiguousTypesValai = 0; jsonambiguousTypesValai < jsonambiguousTypesVala.size(); jsonambiguousTypesValai++) {
                    final ArrayList<String> jsonambiguousTypesValaX = new ArrayList<>();
                    // Every outer element must be an array and every inner element a string.
                    final JSONArray jsonambiguousTypesValaXa = jsonambiguousTypesVala.get(jsonambiguousTypesValai).isArray();
                    for (int jsonambiguousTypesValaXai = 0; jsonambiguousTypesValaXai < jsonambiguousTypesValaXa.size(); jsonambiguousTypesValaXai++) {
                        final String jsonambiguousTypesValaXaX =
                                jsonambiguousTypesValaXa.get(jsonambiguousTypesValaXai).isString().stringValue();
                        jsonambiguousTypesValaX.add(jsonambiguousTypesValaXaX);
                    }
                    jsonambiguousTypesVal.add(jsonambiguousTypesValaX);
                }
                result.setAmbiguousTypes(jsonambiguousTypesVal);
            }
            final JSONValue jsonworkspaceEditJson = json.get("workspaceEdit");
            if (jsonworkspaceEditJson != null && jsonworkspaceEditJson.isNull() == null) {
                final WorkspaceEdit jsonworkspaceEditVal =
                        org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.WorkspaceEditDto.fromJson((JSONObject) jsonworkspaceEditJson);
                result.setWorkspaceEdit(jsonworkspaceEditVal);
            }
            return result;
        }
    }

    public static class OrganizeImportsResultDtoProvider
    implements DtoProvider<OrganizeImportsResultDto> {
        /**
         * Gives the concrete class behind the OrganizeImportsResultDto type.
         */
        public Class<? extends OrganizeImportsResultDto> getImplClass() {
            return OrganizeImportsResultDto.class;
        }

        @Override
        public OrganizeImportsResultDto newInstance() {
            return new OrganizeImportsResultDto();
        }

        @Override
        public OrganizeImportsResultDto fromJson(String json) {
            return OrganizeImportsResultDto.fromJson(json);
        }

        public OrganizeImportsResultDto fromJson(JSONValue json) {
            return OrganizeImportsResultDto.fromJson(json);
        }

        /**
         * The copy is made by writing to JSON and reading back, so it is deep. A field left out as
         * null comes back at its default.
         */
        public OrganizeImportsResultDto clone(OrganizeImportsResultDto dto) {
            return OrganizeImportsResultDto.fromJson(dto.toJson());
        }
    }

    public static class ClasspathEntryDtoProvider
    implements DtoProvider<ClasspathEntryDto> {
        public Class<? extends ClasspathEntryDto> getImplClass() {
            return ClasspathEntryDto.class;
        }

        @Override
        public ClasspathEntryDto newInstance() {
            return new ClasspathEntryDto();
        }

        @Override
        public ClasspathEntryDto fromJson(String json) {
            return ClasspathEntryDto.fromJson(json);
        }

        public ClasspathEntryDto fromJson(JSONValue json) {
            return ClasspathEntryDto.fromJson(json);
        }

        /**
         * Deep copy through a JSON round trip. The whole child tree is rebuilt.
         */
        public ClasspathEntryDto clone(ClasspathEntryDto dto) {
            return ClasspathEntryDto.fromJson(dto.toJson());
        }
    }

}
