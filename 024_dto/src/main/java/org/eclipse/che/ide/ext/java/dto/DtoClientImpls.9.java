package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.List;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters;

/**
 * This class implements dtos in client by really simple serializing and deserializing json builder.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {
	/**
	 * Provider that registers ExtendedSymbolInformationDto with the DTO factory. Every call
	 * forwards to that class's own static methods.
	 */
	public static class ExtendedSymbolInformationDtoProvider implements DtoProvider<ExtendedSymbolInformationDto> {
		public Class<? extends ExtendedSymbolInformationDto> getImplClass() { return ExtendedSymbolInformationDto.class; }

		public ExtendedSymbolInformationDto newInstance() { return new ExtendedSymbolInformationDto(); }

		public ExtendedSymbolInformationDto fromJson(String json) { return ExtendedSymbolInformationDto.fromJson(json); }

		public ExtendedSymbolInformationDto fromJson(JSONValue json) { return ExtendedSymbolInformationDto.fromJson(json); }

		/**
		 * The copy is made by writing the dto to JSON text and parsing it back, so it shares no
		 * mutable state with the source.
		 */
		public ExtendedSymbolInformationDto clone(ExtendedSymbolInformationDto dto) { return ExtendedSymbolInformationDto.fromJson(dto.toJson()); }
	}

	/**
	 * Client-side JSON form of TestPositionParameters. The keys written here are the same keys
	 * fromJson reads, so toJson followed by fromJson gives back every field.
	 */
	public static class TestPositionParametersDto extends TestPositionParameters implements JsonSerializable {
		public TestPositionParametersDto() {}

		/**
		 * Copy constructor that turns any TestPositionParameters into this serializable form. Null
		 * string fields stay null and are never passed to makeDto.
		 */
		public TestPositionParametersDto(TestPositionParameters o) {
			// The cast is unboxed into an int, so makeDto must return a non-null Integer for an
			// int input.
			int cursorOffsetVal = (Integer)DtoClientImpls.makeDto(o.getCursorOffset());
			setCursorOffset(cursorOffsetVal);
			if (o.getTestAnnotation() == null) {
				setTestAnnotation((String)null);
			} else {
				String testAnnotationVal = (String)DtoClientImpls.makeDto(o.getTestAnnotation());
				setTestAnnotation(testAnnotationVal);
			}
			if (o.getFileUri() == null) {
				setFileUri((String)null);
			} else {
				String fileUriVal = (String)DtoClientImpls.makeDto(o.getFileUri());
				setFileUri(fileUriVal);
			}
		}

		/**
		 * Primitive fields are always written. String fields are written only when they are
		 * non-null, so a null field produces no key at all rather than a JSON null.
		 */
		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			// An int widens to double without loss, so an offset of 42 is written as 42.
			JSONValue cursorOffsetVal = new JSONNumber((double)getCursorOffset());
			result.put("cursorOffset", cursorOffsetVal);
			if (getTestAnnotation() == null) {
				setTestAnnotation((String)null);
			} else {
				result.put("testAnnotation", getTestAnnotation() == null ? JSONNull.getInstance() :  new JSONString((String)getTestAnnotation()));
			}
			if (getFileUri() == null) {
				setFileUri((String)null);
			} else {
				result.put("fileUri", getFileUri() == null ? JSONNull.getInstance() :  new JSONString((String)getFileUri()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		/**
		 * A null string gives a null dto instead of an exception. Any other text goes through
		 * strict JSON parsing and is not evaluated as script.
		 */
		public static TestPositionParametersDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * The value must be a JSON object. A missing key or an explicit JSON null leaves the field
		 * at its default: 0 for the offset, null for the strings.
		 */
		public static TestPositionParametersDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			TestPositionParametersDto result = new TestPositionParametersDto();
			JSONValue jsoncursorOffsetJson = json.get("cursorOffset");
			// Both checks are needed, because get returns Java null for an absent key and a
			// JSONNull instance for a JSON null.
			if (jsoncursorOffsetJson != null && jsoncursorOffsetJson.isNull() == null) {
				// The cast truncates toward zero, so 12.9 becomes 12 and -3.5 becomes -3.
				int jsoncursorOffsetVal = (int)jsoncursorOffsetJson.isNumber().doubleValue();
				result.setCursorOffset(jsoncursorOffsetVal);
			}
			JSONValue jsontestAnnotationJson = json.get("testAnnotation");
			if (jsontestAnnotationJson != null && jsontestAnnotationJson.isNull() == null) {
				String jsontestAnnotationVal = jsontestAnnotationJson.isString().stringValue();
				result.setTestAnnotation(jsontestAnnotationVal);
			}
			JSONValue jsonfileUriJson = json.get("fileUri");
			if (jsonfileUriJson != null && jsonfileUriJson.isNull() == null) {
				String jsonfileUriVal = jsonfileUriJson.isString().stringValue();
				result.setFileUri(jsonfileUriVal);
			}
			return result;
		}
	}

	public static class TestPositionParametersDtoProvider implements DtoProvider<TestPositionParametersDto> {
		public Class<? extends TestPositionParametersDto> getImplClass() { return TestPositionParametersDto.class; }

		public TestPositionParametersDto newInstance() { return new TestPositionParametersDto(); }

		public TestPositionParametersDto fromJson(String json) { return TestPositionParametersDto.fromJson(json); }

		public TestPositionParametersDto fromJson(JSONValue json) { return TestPositionParametersDto.fromJson(json); }

		/**
		 * This is a deep copy through a JSON round trip. Null strings survive because they are
		 * omitted on write and default to null on read.
		 */
		public TestPositionParametersDto clone(TestPositionParametersDto dto) { return TestPositionParametersDto.fromJson(dto.toJson()); }
	}

	/**
	 * Client-side JSON form of MoveSettings. The elements are serialized as a nested array of
	 * Resource objects.
	 */
	public static class MoveSettingsDto extends MoveSettings implements JsonSerializable {
		public MoveSettingsDto() {}

		/**
		 * Each element is wrapped in a new ResourceDto. This keeps the list owned by this dto and
		 * lets toJsonElement cast every entry to ResourceDto.
		 */
		public MoveSettingsDto(MoveSettings o) {
			if (o.getElements() == null) {
				setElements((List<Resource>)null);
			} else {
				java.util.ArrayList<Resource> elementsVal = new java.util.ArrayList<>();
				for (Resource elementsValX : o.getElements()) {
					Resource elementsValY = new ResourceDto(elementsValX);
					elementsVal.add(elementsValY);
				}
				setElements(elementsVal);
			}
			boolean updateReferencesVal = (Boolean)DtoClientImpls.makeDto(o.isUpdateReferences());
			setUpdateReferences(updateReferencesVal);
			boolean updateQualifiedNamesVal = (Boolean)DtoClientImpls.makeDto(o.isUpdateQualifiedNames());
			setUpdateQualifiedNames(updateQualifiedNamesVal);
			if (o.getFilePatterns() == null) {
				setFilePatterns((String)null);
			} else {
				String filePatternsVal = (String)DtoClientImpls.makeDto(o.getFilePatterns());
				setFilePatterns(filePatternsVal);
			}
			if (o.getDestination() == null) {
				setDestination((String)null);
			} else {
				String destinationVal = (String)DtoClientImpls.makeDto(o.getDestination());
				setDestination(destinationVal);
			}
		}

		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			if (getElements() == null) {
				setElements((List<Resource>)null);
			} else {
				JSONArray elementsVal = new JSONArray();
				for (Resource elementsValX : getElements()) {
					// Non-null entries must be ResourceDto instances, or the cast throws. Null
					// entries are kept as JSON null so that array positions match list positions.
					Object o = elementsValX == null ? JSONNull.getInstance() : ((ResourceDto)elementsValX).toJsonElement();
					// Setting at index size() appends, which keeps the list order.
					elementsVal.set(elementsVal.size(), (JSONValue)o);
				}
				result.put("elements", elementsVal);
			}
			// Both flags are always written, so false is sent explicitly and never left out.
			JSONValue updateReferencesVal = JSONBoolean.getInstance((boolean)isUpdateReferences());
			result.put("updateReferences", updateReferencesVal);
			JSONValue updateQualifiedNamesVal = JSONBoolean.getInstance((boolean)isUpdateQualifiedNames());
			result.put("updateQualifiedNames", updateQualifiedNamesVal);
			if (getFilePatterns() == null) {
				setFilePatterns((String)null);
			} else {
				result.put("filePatterns", getFilePatterns() == null ? JSONNull.getInstance() :  new JSONString((String)getFilePatterns()));
			}
			if (getDestination() == null) {
				setDestination((String)null);
			} else {
				result.put("destination", getDestination() == null ? JSONNull.getInstance() :  new JSONString((String)getDestination()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static MoveSettingsDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * The value must be a JSON object. Absent or null keys leave elements null and both flags
		 * false.
		 */
		public static MoveSettingsDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			MoveSettingsDto result = new MoveSettingsDto();
			JSONValue jsonelementsJson = json.get("elements");
			if (jsonelementsJson != null && jsonelementsJson.isNull() == null) {
				java.util.ArrayList<Resource> jsonelementsVal = new java.util.ArrayList<>();
				JSONArray jsonelementsVala = jsonelementsJson.isArray();
				for (int jsonelementsValai = 0; jsonelementsValai < jsonelementsVala.size(); jsonelementsValai++) {
					// Every array entry must be a JSON object, because each one is cast before
					// ResourceDto parses it. An empty array gives an empty list, not null.
					Resource jsonelementsValaX = ResourceDto.fromJson((JSONObject)jsonelementsVala.get(jsonelementsValai));
					jsonelementsVal.add(jsonelementsValaX);
				}
				result.setElements(jsonelementsVal);
			}
			JSONValue jsonupdateReferencesJson = json.get("updateReferences");
			// A non-boolean value here makes isBoolean return null, so the flags must be real JSON
			// booleans.
			if (jsonupdateReferencesJson != null && jsonupdateReferencesJson.isNull() == null) {
				boolean jsonupdateReferencesVal = (boolean)jsonupdateReferencesJson.isBoolean().booleanValue();
				result.setUpdateReferences(jsonupdateReferencesVal);
			}
			JSONValue jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
			if (jsonupdateQualifiedNamesJson != null && jsonupdateQualifiedNamesJson.isNull() == null) {
				boolean jsonupdateQualifiedNamesVal = (boolean)jsonupdateQualifiedNamesJson.isBoolean().booleanValue();
				result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
			}
			JSONValue jsonfilePatternsJson = json.get("filePatterns");
			if (jsonfilePatternsJson != null && jsonfilePatternsJson.isNull() == null) {
				String jsonfilePatternsVal = jsonfilePatternsJson.isString().stringValue();
				result.setFilePatterns(jsonfilePatternsVal);
			}
			JSONValue jsondestinationJson = json.get("destination");
			if (jsondestinationJson != null && jsondestinationJson.isNull() == null) {
				String jsondestinationVal = jsondestinationJson.isString().stringValue();
				result.setDestination(jsondestinationVal);
			}
			return result;
		}
	}

	public static class MoveSettingsDtoProvider implements DtoProvider<MoveSettingsDto> {
		public Class<? extends MoveSettingsDto> getImplClass() { return MoveSettingsDto.class; }

		public MoveSettingsDto newInstance() { return new MoveSettingsDto(); }

		public MoveSettingsDto fromJson(String json) { return MoveSettingsDto.fromJson(json); }

		public MoveSettingsDto fromJson(JSONValue json) { return MoveSettingsDto.fromJson(json); }

		public MoveSettingsDto clone(MoveSettingsDto dto) { return MoveSettingsDto.fromJson(dto.toJson()); }
	}

	/**
	 * Client-side JSON form of ExternalLibrariesParameters. All three fields are strings, and null
	 * ones are left out of the output.
	 */
	public static class ExternalLibrariesParametersDto extends ExternalLibrariesParameters implements JsonSerializable {
		public ExternalLibrariesParametersDto() {}

		/**
		 * Copies the three strings. A null source field stays null.
		 */
		public ExternalLibrariesParametersDto(ExternalLibrariesParameters o) {
			if (o.getNodePath() == null) {
				setNodePath((String)null);
			} else {
				String nodePathVal = (String)DtoClientImpls.makeDto(o.getNodePath());
				setNodePath(nodePathVal);
			}
			if (o.getNodeId() == null) {
				setNodeId((String)null);
			} else {
				String nodeIdVal = (String)DtoClientImpls.makeDto(o.getNodeId());
				setNodeId(nodeIdVal);
			}
			if (o.getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				String projectUriVal = (String)DtoClientImpls.makeDto(o.getProjectUri());
				setProjectUri(projectUriVal);
			}
		}

		/**
		 * With all fields null, this produces an empty JSON object.
		 */
		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			if (getNodePath() == null) {
				setNodePath((String)null);
			} else {
				result.put("nodePath", getNodePath() == null ? JSONNull.getInstance() :  new JSONString((String)getNodePath()));
			}
			if (getNodeId() == null) {
				setNodeId((String)null);
			} else {
				result.put("nodeId", getNodeId() == null ? JSONNull.getInstance() :  new JSONString((String)getNodeId()));
			}
			if (getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				result.put("projectUri", getProjectUri() == null ? JSONNull.getInstance() :  new JSONString((String)getProjectUri()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static ExternalLibrariesParametersDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * The value must be a JSON object. Each field that is present must be a JSON string or
		 * JSON null, because isString returns null for other types.
		 */
		public static ExternalLibrariesParametersDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			ExternalLibrariesParametersDto result = new ExternalLibrariesParametersDto();
			JSONValue jsonnodePathJson = json.get("nodePath");
			if (jsonnodePathJson != null && jsonnodePathJson.isNull() == null) {
				String jsonnodePathVal = jsonnodePathJson.isString().stringValue();
				result.setNodePath(jsonnodePathVal);
			}
			JSONValue jsonnodeIdJson = json.get("nodeId");
			if (jsonnodeIdJson != null && jsonnodeIdJson.isNull() == null) {
				String jsonnodeIdVal = jsonnodeIdJson.isString().stringValue();
				result.setNodeId(jsonnodeIdVal);
			}
			JSONValue jsonprojectUriJson = json.get("projectUri");
			if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
				String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
				result.setProjectUri(jsonprojectUriVal);
			}
			return result;
		}
	}

	public static class ExternalLibrariesParametersDtoProvider implements DtoProvider<ExternalLibrariesParametersDto> {
		public Class<? extends ExternalLibrariesParametersDto> getImplClass() { return ExternalLibrariesParametersDto.class; }

		public ExternalLibrariesParametersDto newInstance() { return new ExternalLibrariesParametersDto(); }

		public ExternalLibrariesParametersDto fromJson(String json) { return ExternalLibrariesParametersDto.fromJson(json); }

		public ExternalLibrariesParametersDto fromJson(JSONValue json) { return ExternalLibrariesParametersDto.fromJson(json); }

		public ExternalLibrariesParametersDto clone(ExternalLibrariesParametersDto dto) { return ExternalLibrariesParametersDto.fromJson(dto.toJson()); }
	}

	/**
	 * Client-side JSON form of PackageFragment. It is made of one boolean flag and three optional
	 * strings.
	 */
	public static class PackageFragmentDto extends PackageFragment implements JsonSerializable {
		public PackageFragmentDto() {}

		public PackageFragmentDto(PackageFragment o) {
			// The result is unboxed into a boolean, so makeDto must return a non-null Boolean.
			boolean defaultPackageVal = (Boolean)DtoClientImpls.makeDto(o.isDefaultPackage());
			setDefaultPackage(defaultPackageVal);
			if (o.getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				String projectUriVal = (String)DtoClientImpls.makeDto(o.getProjectUri());
				setProjectUri(projectUriVal);
			}
			if (o.getUri() == null) {
				setUri((String)null);
			} else {
				String uriVal = (String)DtoClientImpls.makeDto(o.getUri());
				setUri(uriVal);
			}
			if (o.getName() == null) {
				setName((String)null);
			} else {
				String nameVal = (String)DtoClientImpls.makeDto(o.getName());
				setName(nameVal);
			}
		}

		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			// The flag is always written, so readers see defaultPackage even when it is false.
			JSONValue defaultPackageVal = JSONBoolean.getInstance((boolean)isDefaultPackage());
			result.put("defaultPackage", defaultPackageVal);
			if (getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				result.put("projectUri", getProjectUri() == null ? JSONNull.getInstance() :  new JSONString((String)getProjectUri()));
			}
			if (getUri() == null) {
				setUri((String)null);
			} else {
				result.put("uri", getUri() == null ? JSONNull.getInstance() :  new JSONString((String)getUri()));
			}
			if (getName() == null) {
				setName((String)null);
			} else {
				result.put("name", getName() == null ? JSONNull.getInstance() :  new JSONString((String)getName()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static PackageFragmentDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * The value must be a JSON object. Missing or null keys leave defaultPackage false and the
		 * strings null.
		 */
		public static PackageFragmentDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			PackageFragmentDto result = new PackageFragmentDto();
			JSONValue jsondefaultPackageJson = json.get("defaultPackage");
			if (jsondefaultPackageJson != null && jsondefaultPackageJson.isNull() == null) {
				boolean jsondefaultPackageVal = (boolean)jsondefaultPackageJson.isBoolean().booleanValue();
				result.setDefaultPackage(jsondefaultPackageVal);
			}
			JSONValue jsonprojectUriJson = json.get("projectUri");
			if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
				String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
				result.setProjectUri(jsonprojectUriVal);
			}
			JSONValue jsonuriJson = json.get("uri");
			if (jsonuriJson != null && jsonuriJson.isNull() == null) {
				String jsonuriVal = jsonuriJson.isString().stringValue();
				result.setUri(jsonuriVal);
			}
			JSONValue jsonnameJson = json.get("name");
			if (jsonnameJson != null && jsonnameJson.isNull() == null) {
				String jsonnameVal = jsonnameJson.isString().stringValue();
				result.setName(jsonnameVal);
			}
			return result;
		}
	}

	/**
	 * Provider that registers PackageFragmentDto with the DTO factory. Parsing and cloning go
	 * through the dto's static fromJson.
	 */
	public static class PackageFragmentDtoProvider implements DtoProvider<PackageFragmentDto> {
		public Class<? extends PackageFragmentDto> getImplClass() { return PackageFragmentDto.class; }

		public PackageFragmentDto newInstance() { return new PackageFragmentDto(); }

		public PackageFragmentDto fromJson(String json) { return PackageFragmentDto.fromJson(json); }

		public PackageFragmentDto fromJson(JSONValue json) { return PackageFragmentDto.fromJson(json); }

		public PackageFragmentDto clone(PackageFragmentDto dto) { return PackageFragmentDto.fromJson(dto.toJson()); }
	}

}
