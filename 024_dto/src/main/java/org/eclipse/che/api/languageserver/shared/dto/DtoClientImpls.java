/*
 * Turns lsp4j language-server objects and LinearRange into browser-side Dtos that write and read
 * themselves as GWT JSON, and registers a provider for each with the IDE DtoFactory. Data comes in
 * either through a copy constructor, used directly or via makeDto, which rebuilds each nested
 * object as its Dto, or through static fromJson, which parses strictly and builds nested Dtos the
 * same way. toJsonElement builds a JSONObject and casts nested values to their Dtos, so those
 * values must already be Dtos, as both paths make them. Each provider only delegates to these
 * statics.
 */
package org.eclipse.che.api.languageserver.shared.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.eclipse.che.api.languageserver.util.EitherUtil;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.ResourceOperation;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier;
import org.eclipse.lsp4j.WorkspaceEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;

/**
 * Browser-side JSON implementations of the language-server types that the Java extension's DTOs
 * hold, each with a provider. They write the same keys as their server twins, leave null fields
 * out and keep every nested value as its Dto, so that toJsonElement can cast it.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

    /**
     * The flattest Dto here: two numbers and no nested values, so neither direction needs a cast.
     */
    public static class LinearRangeDto extends LinearRange implements JsonSerializable {
        public LinearRangeDto() {
        }

        /**
         * Copies the two values from any LinearRange, a LinearRangeDto included, so the new object
         * shares no state with o.
         */
        public LinearRangeDto(LinearRange o) {
            setLength(o.getLength());
            setOffset(o.getOffset());
        }

        /**
         * Both keys are written with no null check, so the output always has length and offset;
         * length 4 and offset 10 give an object with exactly those two numbers.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            result.put("length", new JSONNumber(getLength()));
            result.put("offset", new JSONNumber(getOffset()));
            return result;
        }

        /**
         * Stringifies the tree from toJsonElement; each provider's clone feeds this string back to
         * fromJson.
         */
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * A null string gives null; otherwise parseStrict turns the text into a JSONValue, and the
         * element overload builds the object from that.
         */
        public static LinearRangeDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * The value is taken as an object. GWT's isNull() is non-null only for JSON null, so a key
         * that is missing or holds null skips its setter and the field stays as the new object has
         * it. Numbers arrive as doubles and the int cast truncates: 10 reads as 10, and 2.9 would
         * read as 2.
         */
        public static LinearRangeDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            LinearRangeDto result = new LinearRangeDto();
            JSONValue lengthJson = json.get("length");
            if (lengthJson != null && lengthJson.isNull() == null) {
                result.setLength((int) lengthJson.isNumber().doubleValue());
            }
            JSONValue offsetJson = json.get("offset");
            if (offsetJson != null && offsetJson.isNull() == null) {
                result.setOffset((int) offsetJson.isNumber().doubleValue());
            }
            return result;
        }
    }

    /**
     * Names LinearRangeDto as the class the factory hands out and routes both fromJson forms to
     * the Dto's static readers, so the provider and the class parse identically.
     */
    public static class LinearRangeDtoProvider implements DtoProvider<LinearRangeDto> {
        public Class<? extends LinearRangeDto> getImplClass() {
            return LinearRangeDto.class;
        }

        public LinearRangeDto newInstance() {
            return new LinearRangeDto();
        }

        public LinearRangeDto fromJson(String json) {
            return LinearRangeDto.fromJson(json);
        }

        public LinearRangeDto fromJson(JSONValue json) {
            return LinearRangeDto.fromJson(json);
        }

        /**
         * Copies by writing dto to a string and parsing it back, so the copy shares no objects
         * with dto; dto must be non-null because toJson is called on it.
         */
        public LinearRangeDto clone(LinearRangeDto dto) {
            return LinearRangeDto.fromJson(dto.toJson());
        }
    }

    /**
     * Adds JSON to lsp4j Position; RangeDto, RenameParamsDto and makeDto build one of these for
     * each Position they handle.
     */
    public static class PositionDto extends Position implements JsonSerializable {
        public PositionDto() {
        }

        public PositionDto(Position o) {
            setLine(o.getLine());
            setCharacter(o.getCharacter());
        }

        /**
         * As in LinearRangeDto, both numbers are written unconditionally under lsp4j's key names
         * line and character.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            result.put("line", new JSONNumber(getLine()));
            result.put("character", new JSONNumber(getCharacter()));
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static PositionDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Reads line and character the way LinearRangeDto reads its numbers: a missing or null key
         * skips the setter, and the double is truncated to int.
         */
        public static PositionDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            PositionDto result = new PositionDto();
            JSONValue lineJson = json.get("line");
            if (lineJson != null && lineJson.isNull() == null) {
                result.setLine((int) lineJson.isNumber().doubleValue());
            }
            JSONValue characterJson = json.get("character");
            if (characterJson != null && characterJson.isNull() == null) {
                result.setCharacter((int) characterJson.isNumber().doubleValue());
            }
            return result;
        }
    }

    public static class PositionDtoProvider implements DtoProvider<PositionDto> {
        public Class<? extends PositionDto> getImplClass() {
            return PositionDto.class;
        }

        public PositionDto newInstance() {
            return new PositionDto();
        }

        public PositionDto fromJson(String json) {
            return PositionDto.fromJson(json);
        }

        public PositionDto fromJson(JSONValue json) {
            return PositionDto.fromJson(json);
        }

        /**
         * The round trip through text gives a fresh PositionDto even when dto came from makeDto.
         */
        public PositionDto clone(PositionDto dto) {
            return PositionDto.fromJson(dto.toJson());
        }
    }

    /**
     * Holds two nested positions; each must be a PositionDto or null before toJsonElement runs,
     * because that method casts them.
     */
    public static class RangeDto extends Range implements JsonSerializable {
        public RangeDto() {
        }

        /**
         * Wraps start and end as new PositionDto copies and keeps a null as null; this is what
         * lets the casts in toJsonElement succeed for a Range built elsewhere.
         */
        public RangeDto(Range o) {
            setStart(o.getStart() == null ? null : new PositionDto(o.getStart()));
            setEnd(o.getEnd() == null ? null : new PositionDto(o.getEnd()));
        }

        /**
         * A null start or end is left out, so a Range with only a start writes just a start
         * object. Setting a plain Position through setStart and then calling this would throw
         * ClassCastException.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getStart() != null) {
                result.put("start", ((PositionDto) getStart()).toJsonElement());
            }
            if (getEnd() != null) {
                result.put("end", ((PositionDto) getEnd()).toJsonElement());
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RangeDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Nested positions come from PositionDto.fromJson, so a parsed range already meets the
         * cast rule of toJsonElement.
         */
        public static RangeDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            RangeDto result = new RangeDto();
            JSONValue startJson = json.get("start");
            if (startJson != null && startJson.isNull() == null) {
                result.setStart(PositionDto.fromJson(startJson));
            }
            JSONValue endJson = json.get("end");
            if (endJson != null && endJson.isNull() == null) {
                result.setEnd(PositionDto.fromJson(endJson));
            }
            return result;
        }
    }

    public static class RangeDtoProvider implements DtoProvider<RangeDto> {
        public Class<? extends RangeDto> getImplClass() {
            return RangeDto.class;
        }

        public RangeDto newInstance() {
            return new RangeDto();
        }

        public RangeDto fromJson(String json) {
            return RangeDto.fromJson(json);
        }

        public RangeDto fromJson(JSONValue json) {
            return RangeDto.fromJson(json);
        }

        /**
         * Going through a string also copies start and end, so changing the clone's positions
         * leaves dto's positions untouched.
         */
        public RangeDto clone(RangeDto dto) {
            return RangeDto.fromJson(dto.toJson());
        }
    }

    /**
     * Pairs a uri string with a nested RangeDto, which nests two PositionDtos in turn.
     */
    public static class LocationDto extends Location implements JsonSerializable {
        public LocationDto() {
        }

        /**
         * Keeps the uri string as is and rebuilds the range as a RangeDto, whose constructor
         * rebuilds its positions, so the whole chain is made of Dtos.
         */
        public LocationDto(Location o) {
            setUri(o.getUri());
            setRange(o.getRange() == null ? null : new RangeDto(o.getRange()));
        }

        /**
         * uri and range are each written only when non-null; the range goes through RangeDto's own
         * toJsonElement, so the cast rule there applies as well.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getUri() != null) {
                result.put("uri", new JSONString(getUri()));
            }
            if (getRange() != null) {
                result.put("range", ((RangeDto) getRange()).toJsonElement());
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static LocationDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * A uri that is present and not null is expected to be a JSON string, since it is read
         * through isString(); the range is read through RangeDto.fromJson.
         */
        public static LocationDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            LocationDto result = new LocationDto();
            JSONValue uriJson = json.get("uri");
            if (uriJson != null && uriJson.isNull() == null) {
                result.setUri(uriJson.isString().stringValue());
            }
            JSONValue rangeJson = json.get("range");
            if (rangeJson != null && rangeJson.isNull() == null) {
                result.setRange(RangeDto.fromJson(rangeJson));
            }
            return result;
        }
    }

    /**
     * Registered under Location; clone copies the uri together with a fresh range and fresh
     * positions.
     */
    public static class LocationDtoProvider implements DtoProvider<LocationDto> {
        public Class<? extends LocationDto> getImplClass() {
            return LocationDto.class;
        }

        public LocationDto newInstance() {
            return new LocationDto();
        }

        public LocationDto fromJson(String json) {
            return LocationDto.fromJson(json);
        }

        public LocationDto fromJson(JSONValue json) {
            return LocationDto.fromJson(json);
        }

        public LocationDto clone(LocationDto dto) {
            return LocationDto.fromJson(dto.toJson());
        }
    }

    /**
     * The kind is written by constant name, as on the server, and read back with valueOf.
     */
    public static class SymbolInformationDto extends SymbolInformation implements JsonSerializable {
        public SymbolInformationDto() {
        }

        /**
         * Copies name, kind, deprecated and containerName as they are and wraps location as a
         * LocationDto. The kind is an enum constant, so it needs no wrapping.
         */
        public SymbolInformationDto(SymbolInformation o) {
            setName(o.getName());
            setKind(o.getKind());
            setDeprecated(o.getDeprecated());
            setLocation(o.getLocation() == null ? null : new LocationDto(o.getLocation()));
            setContainerName(o.getContainerName());
        }

        /**
         * Each of the five fields is optional and written only when non-null; SymbolKind.Method,
         * for instance, appears as the string Method.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getLocation() != null) {
                result.put("location", ((LocationDto) getLocation()).toJsonElement());
            }
            if (getDeprecated() != null) {
                // deprecated is a Boolean, so this null check keeps an unset flag out of the JSON
                // instead of writing false.
                result.put("deprecated", JSONBoolean.getInstance(getDeprecated()));
            }
            if (getContainerName() != null) {
                result.put("containerName", new JSONString(getContainerName()));
            }
            if (getKind() != null) {
                result.put("kind", new JSONString(getKind().name()));
            }
            if (getName() != null) {
                result.put("name", new JSONString(getName()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static SymbolInformationDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Reads each key on its own, so any subset of the five may be present. A kind string that
         * names no SymbolKind constant makes valueOf throw IllegalArgumentException and aborts the
         * whole read.
         */
        public static SymbolInformationDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            SymbolInformationDto result = new SymbolInformationDto();
            JSONValue locationJson = json.get("location");
            if (locationJson != null && locationJson.isNull() == null) {
                result.setLocation(LocationDto.fromJson(locationJson));
            }
            JSONValue deprecatedJson = json.get("deprecated");
            if (deprecatedJson != null && deprecatedJson.isNull() == null) {
                result.setDeprecated(deprecatedJson.isBoolean().booleanValue());
            }
            JSONValue containerNameJson = json.get("containerName");
            if (containerNameJson != null && containerNameJson.isNull() == null) {
                result.setContainerName(containerNameJson.isString().stringValue());
            }
            JSONValue kindJson = json.get("kind");
            if (kindJson != null && kindJson.isNull() == null) {
                result.setKind(SymbolKind.valueOf(kindJson.isString().stringValue()));
            }
            JSONValue nameJson = json.get("name");
            if (nameJson != null && nameJson.isNull() == null) {
                result.setName(nameJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class SymbolInformationDtoProvider implements DtoProvider<SymbolInformationDto> {
        public Class<? extends SymbolInformationDto> getImplClass() {
            return SymbolInformationDto.class;
        }

        public SymbolInformationDto newInstance() {
            return new SymbolInformationDto();
        }

        public SymbolInformationDto fromJson(String json) {
            return SymbolInformationDto.fromJson(json);
        }

        public SymbolInformationDto fromJson(JSONValue json) {
            return SymbolInformationDto.fromJson(json);
        }

        /**
         * The copy holds a new LocationDto, RangeDto and PositionDtos, while kind is the same enum
         * constant, which is shared by nature.
         */
        public SymbolInformationDto clone(SymbolInformationDto dto) {
            return SymbolInformationDto.fromJson(dto.toJson());
        }
    }

    /**
     * Carries only a document uri; RenameParamsDto nests it.
     */
    public static class TextDocumentIdentifierDto extends TextDocumentIdentifier implements JsonSerializable {
        public TextDocumentIdentifierDto() {
        }

        /**
         * Copies the uri only.
         */
        public TextDocumentIdentifierDto(TextDocumentIdentifier o) {
            setUri(o.getUri());
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getUri() != null) {
                result.put("uri", new JSONString(getUri()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TextDocumentIdentifierDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * A missing or null uri key yields an identifier whose uri is never set, which
         * toJsonElement then writes as an empty object.
         */
        public static TextDocumentIdentifierDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            TextDocumentIdentifierDto result = new TextDocumentIdentifierDto();
            JSONValue uriJson = json.get("uri");
            if (uriJson != null && uriJson.isNull() == null) {
                result.setUri(uriJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class TextDocumentIdentifierDtoProvider implements DtoProvider<TextDocumentIdentifierDto> {
        public Class<? extends TextDocumentIdentifierDto> getImplClass() {
            return TextDocumentIdentifierDto.class;
        }

        public TextDocumentIdentifierDto newInstance() {
            return new TextDocumentIdentifierDto();
        }

        public TextDocumentIdentifierDto fromJson(String json) {
            return TextDocumentIdentifierDto.fromJson(json);
        }

        public TextDocumentIdentifierDto fromJson(JSONValue json) {
            return TextDocumentIdentifierDto.fromJson(json);
        }

        public TextDocumentIdentifierDto clone(TextDocumentIdentifierDto dto) {
            return TextDocumentIdentifierDto.fromJson(dto.toJson());
        }
    }

    /**
     * A null version stays null (it is left out of the JSON), apart from version 0.
     */
    public static class VersionedTextDocumentIdentifierDto extends VersionedTextDocumentIdentifier implements JsonSerializable {
        public VersionedTextDocumentIdentifierDto() {
        }

        /**
         * Copies version and uri as they are; neither needs wrapping.
         */
        public VersionedTextDocumentIdentifierDto(VersionedTextDocumentIdentifier o) {
            setVersion(o.getVersion());
            setUri(o.getUri());
        }

        /**
         * getVersion() is compared with null, so it is boxed: version 5 writes as the number 5 and
         * an unset version writes no key at all.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getVersion() != null) {
                result.put("version", new JSONNumber(getVersion()));
            }
            if (getUri() != null) {
                result.put("uri", new JSONString(getUri()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static VersionedTextDocumentIdentifierDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * The version double is cast to int, so 5 reads back as 5; a missing or null key leaves
         * version unset, which matches what toJsonElement wrote.
         */
        public static VersionedTextDocumentIdentifierDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            VersionedTextDocumentIdentifierDto result = new VersionedTextDocumentIdentifierDto();
            JSONValue versionJson = json.get("version");
            if (versionJson != null && versionJson.isNull() == null) {
                result.setVersion((int) versionJson.isNumber().doubleValue());
            }
            JSONValue uriJson = json.get("uri");
            if (uriJson != null && uriJson.isNull() == null) {
                result.setUri(uriJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class VersionedTextDocumentIdentifierDtoProvider implements DtoProvider<VersionedTextDocumentIdentifierDto> {
        public Class<? extends VersionedTextDocumentIdentifierDto> getImplClass() {
            return VersionedTextDocumentIdentifierDto.class;
        }

        public VersionedTextDocumentIdentifierDto newInstance() {
            return new VersionedTextDocumentIdentifierDto();
        }

        public VersionedTextDocumentIdentifierDto fromJson(String json) {
            return VersionedTextDocumentIdentifierDto.fromJson(json);
        }

        public VersionedTextDocumentIdentifierDto fromJson(JSONValue json) {
            return VersionedTextDocumentIdentifierDto.fromJson(json);
        }

        public VersionedTextDocumentIdentifierDto clone(VersionedTextDocumentIdentifierDto dto) {
            return VersionedTextDocumentIdentifierDto.fromJson(dto.toJson());
        }
    }

    /**
     * Groups the three rename inputs: a PositionDto, a TextDocumentIdentifierDto and the new name
     * as a string.
     */
    public static class RenameParamsDto extends RenameParams implements JsonSerializable {
        public RenameParamsDto() {
        }

        /**
         * Wraps position and text document as Dtos so the casts in toJsonElement succeed; newName
         * is copied as is.
         */
        public RenameParamsDto(RenameParams o) {
            setPosition(o.getPosition() == null ? null : new PositionDto(o.getPosition()));
            setTextDocument(o.getTextDocument() == null ? null : new TextDocumentIdentifierDto(o.getTextDocument()));
            setNewName(o.getNewName());
        }

        /**
         * Each of the three keys appears only when its value is set, and both nested values are
         * cast to their Dtos.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getPosition() != null) {
                result.put("position", ((PositionDto) getPosition()).toJsonElement());
            }
            if (getTextDocument() != null) {
                result.put("textDocument", ((TextDocumentIdentifierDto) getTextDocument()).toJsonElement());
            }
            if (getNewName() != null) {
                result.put("newName", new JSONString(getNewName()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RenameParamsDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Nested objects go through the PositionDto and TextDocumentIdentifierDto readers, so a
         * parsed RenameParamsDto can be written again without a failing cast.
         */
        public static RenameParamsDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            RenameParamsDto result = new RenameParamsDto();
            JSONValue positionJson = json.get("position");
            if (positionJson != null && positionJson.isNull() == null) {
                result.setPosition(PositionDto.fromJson(positionJson));
            }
            JSONValue textDocumentJson = json.get("textDocument");
            if (textDocumentJson != null && textDocumentJson.isNull() == null) {
                result.setTextDocument(TextDocumentIdentifierDto.fromJson(textDocumentJson));
            }
            JSONValue newNameJson = json.get("newName");
            if (newNameJson != null && newNameJson.isNull() == null) {
                result.setNewName(newNameJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class RenameParamsDtoProvider implements DtoProvider<RenameParamsDto> {
        public Class<? extends RenameParamsDto> getImplClass() {
            return RenameParamsDto.class;
        }

        public RenameParamsDto newInstance() {
            return new RenameParamsDto();
        }

        public RenameParamsDto fromJson(String json) {
            return RenameParamsDto.fromJson(json);
        }

        public RenameParamsDto fromJson(JSONValue json) {
            return RenameParamsDto.fromJson(json);
        }

        public RenameParamsDto clone(RenameParamsDto dto) {
            return RenameParamsDto.fromJson(dto.toJson());
        }
    }

    /**
     * A replacement text over a nested RangeDto; TextDocumentEditDto and WorkspaceEditDto hold
     * lists of these.
     */
    public static class TextEditDto extends TextEdit implements JsonSerializable {
        public TextEditDto() {
        }

        /**
         * Rebuilds the range as a RangeDto and copies newText as is.
         */
        public TextEditDto(TextEdit o) {
            setRange(o.getRange() == null ? null : new RangeDto(o.getRange()));
            setNewText(o.getNewText());
        }

        /**
         * An edit with a range and newText x writes a range object and the string x; a null
         * newText is left out rather than written as an empty string.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getRange() != null) {
                result.put("range", ((RangeDto) getRange()).toJsonElement());
            }
            if (getNewText() != null) {
                result.put("newText", new JSONString(getNewText()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TextEditDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * The range is read through RangeDto.fromJson, which reads its own positions in turn.
         */
        public static TextEditDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            TextEditDto result = new TextEditDto();
            JSONValue rangeJson = json.get("range");
            if (rangeJson != null && rangeJson.isNull() == null) {
                result.setRange(RangeDto.fromJson(rangeJson));
            }
            JSONValue newTextJson = json.get("newText");
            if (newTextJson != null && newTextJson.isNull() == null) {
                result.setNewText(newTextJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class TextEditDtoProvider implements DtoProvider<TextEditDto> {
        public Class<? extends TextEditDto> getImplClass() {
            return TextEditDto.class;
        }

        public TextEditDto newInstance() {
            return new TextEditDto();
        }

        public TextEditDto fromJson(String json) {
            return TextEditDto.fromJson(json);
        }

        public TextEditDto fromJson(JSONValue json) {
            return TextEditDto.fromJson(json);
        }

        public TextEditDto clone(TextEditDto dto) {
            return TextEditDto.fromJson(dto.toJson());
        }
    }

    /**
     * A versioned document plus an ordered list of TextEditDto; the list may hold null entries,
     * and both directions keep them.
     */
    public static class TextDocumentEditDto extends TextDocumentEdit implements JsonSerializable {
        public TextDocumentEditDto() {
        }

        /**
         * A null edit list stays null, not empty. Otherwise a new ArrayList receives a TextEditDto
         * copy of each entry in the same order, with null entries kept as null, so o's list is
         * never shared.
         */
        public TextDocumentEditDto(TextDocumentEdit o) {
            setTextDocument(o.getTextDocument() == null ? null : new VersionedTextDocumentIdentifierDto(o.getTextDocument()));
            if (o.getEdits() == null) {
                setEdits(null);
            } else {
                List<TextEdit> editsVal = new ArrayList<>();
                for (TextEdit editsValX : o.getEdits()) {
                    editsVal.add(editsValX == null ? null : new TextEditDto(editsValX));
                }
                setEdits(editsVal);
            }
        }

        /**
         * Null entries become JSON null rather than being skipped, so indexes line up: a list of
         * an edit and then a null writes as a two-element array.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getTextDocument() != null) {
                result.put("textDocument", ((VersionedTextDocumentIdentifierDto) getTextDocument()).toJsonElement());
            }
            if (getEdits() != null) {
                JSONArray editsVal = new JSONArray();
                for (TextEdit editsValX : getEdits()) {
                    // Setting at index size() appends to the GWT array, so element order follows
                    // the list.
                    editsVal.set(editsVal.size(), editsValX == null ? JSONNull.getInstance() : ((TextEditDto) editsValX).toJsonElement());
                }
                result.put("edits", editsVal);
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TextDocumentEditDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Each array element goes through isObject(), which gives null for JSON null or any
         * non-object, and TextEditDto.fromJson returns null for that. So an array of an edit and
         * then null reads back as the edit and then null, matching what toJsonElement writes.
         */
        public static TextDocumentEditDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            TextDocumentEditDto result = new TextDocumentEditDto();
            JSONValue textDocumentJson = json.get("textDocument");
            if (textDocumentJson != null && textDocumentJson.isNull() == null) {
                result.setTextDocument(VersionedTextDocumentIdentifierDto.fromJson(textDocumentJson));
            }
            JSONValue editsJson = json.get("edits");
            if (editsJson != null && editsJson.isNull() == null) {
                List<TextEdit> editsVal = new ArrayList<>();
                JSONArray editsVala = editsJson.isArray();
                for (int editsValai = 0; editsValai < editsVala.size(); editsValai++) {
                    editsVal.add(TextEditDto.fromJson(editsVala.get(editsValai).isObject()));
                }
                result.setEdits(editsVal);
            }
            return result;
        }
    }

    public static class TextDocumentEditDtoProvider implements DtoProvider<TextDocumentEditDto> {
        public Class<? extends TextDocumentEditDto> getImplClass() {
            return TextDocumentEditDto.class;
        }

        public TextDocumentEditDto newInstance() {
            return new TextDocumentEditDto();
        }

        public TextDocumentEditDto fromJson(String json) {
            return TextDocumentEditDto.fromJson(json);
        }

        public TextDocumentEditDto fromJson(JSONValue json) {
            return TextDocumentEditDto.fromJson(json);
        }

        /**
         * The clone gets its own edit list and its own TextEditDtos, so adding to or changing
         * either side leaves the other alone.
         */
        public TextDocumentEditDto clone(TextDocumentEditDto dto) {
            return TextDocumentEditDto.fromJson(dto.toJson());
        }
    }

    /**
     * Two plain strings, current and newUri; WorkspaceEditDto reads an element as one of these
     * only when it has neither textDocument nor edits.
     */
    public static class ResourceChangeDto extends ResourceChange implements JsonSerializable {
        public ResourceChangeDto() {
        }

        /**
         * Copies both strings; nothing nested needs wrapping.
         */
        public ResourceChangeDto(ResourceChange o) {
            setCurrent(o.getCurrent());
            setNewUri(o.getNewUri());
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getCurrent() != null) {
                result.put("current", new JSONString(getCurrent()));
            }
            if (getNewUri() != null) {
                result.put("newUri", new JSONString(getNewUri()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ResourceChangeDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * current and newUri are read independently, so an object with only newUri yields a change
         * whose current is unset.
         */
        public static ResourceChangeDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            ResourceChangeDto result = new ResourceChangeDto();
            JSONValue currentJson = json.get("current");
            if (currentJson != null && currentJson.isNull() == null) {
                result.setCurrent(currentJson.isString().stringValue());
            }
            JSONValue newUriJson = json.get("newUri");
            if (newUriJson != null && newUriJson.isNull() == null) {
                result.setNewUri(newUriJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class ResourceChangeDtoProvider implements DtoProvider<ResourceChangeDto> {
        public Class<? extends ResourceChangeDto> getImplClass() {
            return ResourceChangeDto.class;
        }

        public ResourceChangeDto newInstance() {
            return new ResourceChangeDto();
        }

        public ResourceChangeDto fromJson(String json) {
            return ResourceChangeDto.fromJson(json);
        }

        public ResourceChangeDto fromJson(JSONValue json) {
            return ResourceChangeDto.fromJson(json);
        }

        public ResourceChangeDto clone(ResourceChangeDto dto) {
            return ResourceChangeDto.fromJson(dto.toJson());
        }
    }

    /**
     * Carries only the kind of a resource operation, as its server twin does.
     */
    public static class ResourceOperationDto extends ResourceOperation implements JsonSerializable {
        public ResourceOperationDto() {
        }

        public ResourceOperationDto(ResourceOperation o) {
            setKind(o.getKind());
        }

        /**
         * A kind of create writes an object holding just that kind; WorkspaceEditDto.fromJson
         * looks for this key to read an element as a ResourceOperation.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getKind() != null) {
                result.put("kind", new JSONString(getKind()));
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ResourceOperationDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * kind is read as a plain string and not checked against any set of known kinds.
         */
        public static ResourceOperationDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            ResourceOperationDto result = new ResourceOperationDto();
            JSONValue kindJson = json.get("kind");
            if (kindJson != null && kindJson.isNull() == null) {
                result.setKind(kindJson.isString().stringValue());
            }
            return result;
        }
    }

    public static class ResourceOperationDtoProvider implements DtoProvider<ResourceOperationDto> {
        public Class<? extends ResourceOperationDto> getImplClass() {
            return ResourceOperationDto.class;
        }

        public ResourceOperationDto newInstance() {
            return new ResourceOperationDto();
        }

        public ResourceOperationDto fromJson(String json) {
            return ResourceOperationDto.fromJson(json);
        }

        public ResourceOperationDto fromJson(JSONValue json) {
            return ResourceOperationDto.fromJson(json);
        }

        public ResourceOperationDto clone(ResourceOperationDto dto) {
            return ResourceOperationDto.fromJson(dto.toJson());
        }
    }

    /**
     * An Either element is read as its left type when EitherUtil matches it against OBJECT and it
     * holds no key of its right type, else as its right type; it is written from whichever side is set.
     */
    public static class WorkspaceEditDto extends WorkspaceEdit implements JsonSerializable {
        public WorkspaceEditDto() {
        }

        /**
         * Rebuilds all three collections. Each TextEdit in changes becomes a TextEditDto under the
         * same key, and each Either keeps its side with the set value wrapped in its Dto; a null
         * collection stays null.
         */
        public WorkspaceEditDto(WorkspaceEdit o) {
            if (o.getChanges() == null) {
                setChanges(null);
            } else {
                Map<String, List<TextEdit>> changesVal = new HashMap<>();
                // Map keys are copied as they are; each list is rebuilt into a new ArrayList with
                // null entries kept as null.
                for (Map.Entry<String, List<TextEdit>> changesValX : o.getChanges().entrySet()) {
                    List<TextEdit> changesValY = new ArrayList<>();
                    for (TextEdit changesValYX : changesValX.getValue()) {
                        changesValY.add(changesValYX == null ? null : new TextEditDto(changesValYX));
                    }
                    changesVal.put(changesValX.getKey(), changesValY);
                }
                setChanges(changesVal);
            }
            if (o.getDocumentChanges() == null) {
                setDocumentChanges(null);
            } else {
                List<Either<TextDocumentEdit, ResourceOperation>> documentChangesVal = new ArrayList<>();
                for (Either<TextDocumentEdit, ResourceOperation> documentChangesValX : o.getDocumentChanges()) {
                    // An Either counts as left when getLeft() is non-null; otherwise its right
                    // value is the one wrapped.
                    if (documentChangesValX.getLeft() != null) {
                        documentChangesVal.add(Either.forLeft(new TextDocumentEditDto(documentChangesValX.getLeft())));
                    } else {
                        documentChangesVal.add(Either.forRight(new ResourceOperationDto(documentChangesValX.getRight())));
                    }
                }
                setDocumentChanges(documentChangesVal);
            }
            if (o.getResourceChanges() == null) {
                setResourceChanges(null);
            } else {
                List<Either<ResourceChange, TextDocumentEdit>> resourceChangesVal = new ArrayList<>();
                for (Either<ResourceChange, TextDocumentEdit> resourceChangesValX : o.getResourceChanges()) {
                    if (resourceChangesValX.getLeft() != null) {
                        resourceChangesVal.add(Either.forLeft(new ResourceChangeDto(resourceChangesValX.getLeft())));
                    } else {
                        resourceChangesVal.add(Either.forRight(new TextDocumentEditDto(resourceChangesValX.getRight())));
                    }
                }
                setResourceChanges(resourceChangesVal);
            }
        }

        /**
         * changes is written as an object keyed by the map's keys, each value an array of edits
         * with nulls as JSON null; a key a with one edit x writes as an array holding that one
         * edit under a.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if (getChanges() != null) {
                JSONObject changesVal = new JSONObject();
                for (Map.Entry<String, List<TextEdit>> changesValX : getChanges().entrySet()) {
                    JSONArray changesValY = new JSONArray();
                    for (TextEdit changesValYX : changesValX.getValue()) {
                        changesValY.set(changesValY.size(), changesValYX == null ? JSONNull.getInstance() : ((TextEditDto) changesValYX).toJsonElement());
                    }
                    changesVal.put(changesValX.getKey(), changesValY);
                }
                result.put("changes", changesVal);
            }
            if (getDocumentChanges() != null) {
                JSONArray documentChangesVal = new JSONArray();
                for (Either<TextDocumentEdit, ResourceOperation> documentChangesValX : getDocumentChanges()) {
                    JSONValue documentChangesValY;
                    // Writes the left value when set, else the right one; an Either with neither
                    // side set becomes JSON null, so array positions are kept.
                    if (documentChangesValX.getLeft() != null) {
                        documentChangesValY = ((TextDocumentEditDto) documentChangesValX.getLeft()).toJsonElement();
                    } else if (documentChangesValX.getRight() != null) {
                        documentChangesValY = ((ResourceOperationDto) documentChangesValX.getRight()).toJsonElement();
                    } else {
                        documentChangesValY = JSONNull.getInstance();
                    }
                    documentChangesVal.set(documentChangesVal.size(), documentChangesValY);
                }
                result.put("documentChanges", documentChangesVal);
            }
            if (getResourceChanges() != null) {
                JSONArray resourceChangesVal = new JSONArray();
                for (Either<ResourceChange, TextDocumentEdit> resourceChangesValX : getResourceChanges()) {
                    JSONValue resourceChangesValY;
                    if (resourceChangesValX.getLeft() != null) {
                        resourceChangesValY = ((ResourceChangeDto) resourceChangesValX.getLeft()).toJsonElement();
                    } else if (resourceChangesValX.getRight() != null) {
                        resourceChangesValY = ((TextDocumentEditDto) resourceChangesValX.getRight()).toJsonElement();
                    } else {
                        resourceChangesValY = JSONNull.getInstance();
                    }
                    resourceChangesVal.set(resourceChangesVal.size(), resourceChangesValY);
                }
                result.put("resourceChanges", resourceChangesVal);
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static WorkspaceEditDto fromJson(String json) {
            if (json == null) return null;
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * The value is taken as an object. For changes, each key's value is read as an array whose
         * object entries become TextEditDtos and whose other entries become null. The result is a
         * HashMap, so its iteration order need not follow the JSON.
         */
        public static WorkspaceEditDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) return null;
            JSONObject json = jsonVal.isObject();
            WorkspaceEditDto result = new WorkspaceEditDto();
            JSONValue changesJson = json.get("changes");
            if (changesJson != null && changesJson.isNull() == null) {
                Map<String, List<TextEdit>> changesVal = new HashMap<>();
                JSONObject changesValo = changesJson.isObject();
                for (String changesValKey : changesValo.keySet()) {
                    List<TextEdit> changesValX = new ArrayList<>();
                    JSONArray changesValXa = changesValo.get(changesValKey).isArray();
                    for (int changesValXai = 0; changesValXai < changesValXa.size(); changesValXai++) {
                        changesValX.add(TextEditDto.fromJson(changesValXa.get(changesValXai).isObject()));
                    }
                    changesVal.put(changesValKey, changesValX);
                }
                result.setChanges(changesVal);
            }
            // One decision array serves both Either lists below: it asks EitherUtil.matches
            // whether an element fits OBJECT.
            JsonDecision[] leftDecisions = {JsonDecision.OBJECT};
            JSONValue documentChangesJson = json.get("documentChanges");
            if (documentChangesJson != null && documentChangesJson.isNull() == null) {
                List<Either<TextDocumentEdit, ResourceOperation>> documentChangesVal = new ArrayList<>();
                JSONArray documentChangesVala = documentChangesJson.isArray();
                for (int documentChangesValai = 0; documentChangesValai < documentChangesVala.size(); documentChangesValai++) {
                    JSONValue documentChangesValaX = documentChangesVala.get(documentChangesValai);
                    // An object with textDocument and edits but no kind, such as a versioned
                    // document with an empty edit list, reads as a left TextDocumentEdit; an
                    // object holding kind create reads as a right ResourceOperation. The key test
                    // runs only after matches is true, since && stops early.
                    if (EitherUtil.matches(documentChangesValaX, leftDecisions)
                            && !documentChangesValaX.isObject().containsKey("kind")) {
                        documentChangesVal.add(Either.forLeft(TextDocumentEditDto.fromJson(documentChangesValaX)));
                    } else {
                        documentChangesVal.add(Either.forRight(ResourceOperationDto.fromJson(documentChangesValaX)));
                    }
                }
                result.setDocumentChanges(documentChangesVal);
            }
            JSONValue resourceChangesJson = json.get("resourceChanges");
            if (resourceChangesJson != null && resourceChangesJson.isNull() == null) {
                List<Either<ResourceChange, TextDocumentEdit>> resourceChangesVal = new ArrayList<>();
                JSONArray resourceChangesVala = resourceChangesJson.isArray();
                for (int resourceChangesValai = 0; resourceChangesValai < resourceChangesVala.size(); resourceChangesValai++) {
                    JSONValue resourceChangesValaX = resourceChangesVala.get(resourceChangesValai);
                    // Here the TextDocumentEdit is on the right, so its keys are tested. An object
                    // with current a and newUri b reads as a left ResourceChange, while anything
                    // carrying textDocument or edits, even one of them alone, reads as a right
                    // TextDocumentEdit.
                    if (EitherUtil.matches(resourceChangesValaX, leftDecisions)
                            && !resourceChangesValaX.isObject().containsKey("textDocument")
                            && !resourceChangesValaX.isObject().containsKey("edits")) {
                        resourceChangesVal.add(Either.forLeft(ResourceChangeDto.fromJson(resourceChangesValaX)));
                    } else {
                        resourceChangesVal.add(Either.forRight(TextDocumentEditDto.fromJson(resourceChangesValaX)));
                    }
                }
                result.setResourceChanges(resourceChangesVal);
            }
            return result;
        }
    }

    public static class WorkspaceEditDtoProvider implements DtoProvider<WorkspaceEditDto> {
        public Class<? extends WorkspaceEditDto> getImplClass() {
            return WorkspaceEditDto.class;
        }

        public WorkspaceEditDto newInstance() {
            return new WorkspaceEditDto();
        }

        public WorkspaceEditDto fromJson(String json) {
            return WorkspaceEditDto.fromJson(json);
        }

        public WorkspaceEditDto fromJson(JSONValue json) {
            return WorkspaceEditDto.fromJson(json);
        }

        /**
         * The clone rebuilds every nested edit, document, change and operation from the string, so
         * none of them are shared with dto.
         */
        public WorkspaceEditDto clone(WorkspaceEditDto dto) {
            return WorkspaceEditDto.fromJson(dto.toJson());
        }
    }

    /**
     * Registers a provider under each language-server type.
     */
    public void accept(DtoFactory dtoFactory) {
        // Each provider is registered under the plain type its Dto extends, thirteen in all, one
        // for each Dto class in this file.
        dtoFactory.registerProvider(LinearRange.class, new LinearRangeDtoProvider());
        dtoFactory.registerProvider(Position.class, new PositionDtoProvider());
        dtoFactory.registerProvider(Range.class, new RangeDtoProvider());
        dtoFactory.registerProvider(Location.class, new LocationDtoProvider());
        dtoFactory.registerProvider(SymbolInformation.class, new SymbolInformationDtoProvider());
        dtoFactory.registerProvider(TextDocumentIdentifier.class, new TextDocumentIdentifierDtoProvider());
        dtoFactory.registerProvider(VersionedTextDocumentIdentifier.class, new VersionedTextDocumentIdentifierDtoProvider());
        dtoFactory.registerProvider(RenameParams.class, new RenameParamsDtoProvider());
        dtoFactory.registerProvider(TextEdit.class, new TextEditDtoProvider());
        dtoFactory.registerProvider(TextDocumentEdit.class, new TextDocumentEditDtoProvider());
        dtoFactory.registerProvider(ResourceChange.class, new ResourceChangeDtoProvider());
        dtoFactory.registerProvider(ResourceOperation.class, new ResourceOperationDtoProvider());
        dtoFactory.registerProvider(WorkspaceEdit.class, new WorkspaceEditDtoProvider());
    }

    /**
     * Wraps a plain language-server object into its Dto; anything else comes back as it was.
     * VersionedTextDocumentIdentifier is tested before its supertype TextDocumentIdentifier.
     */
    public static Object makeDto(Object baseDto) {
        // null fails every instanceof test and so comes back as null. An object that is already a
        // Dto, such as a PositionDto, still matches its base type and comes back as a fresh copy.
        if (baseDto instanceof LinearRange) {
            return new LinearRangeDto((LinearRange) baseDto);
        }
        if (baseDto instanceof Position) {
            return new PositionDto((Position) baseDto);
        }
        if (baseDto instanceof Range) {
            return new RangeDto((Range) baseDto);
        }
        if (baseDto instanceof Location) {
            return new LocationDto((Location) baseDto);
        }
        if (baseDto instanceof SymbolInformation) {
            return new SymbolInformationDto((SymbolInformation) baseDto);
        }
        if (baseDto instanceof VersionedTextDocumentIdentifier) {
            return new VersionedTextDocumentIdentifierDto((VersionedTextDocumentIdentifier) baseDto);
        }
        if (baseDto instanceof TextDocumentIdentifier) {
            return new TextDocumentIdentifierDto((TextDocumentIdentifier) baseDto);
        }
        if (baseDto instanceof RenameParams) {
            return new RenameParamsDto((RenameParams) baseDto);
        }
        if (baseDto instanceof TextEdit) {
            return new TextEditDto((TextEdit) baseDto);
        }
        if (baseDto instanceof TextDocumentEdit) {
            return new TextDocumentEditDto((TextDocumentEdit) baseDto);
        }
        if (baseDto instanceof ResourceChange) {
            return new ResourceChangeDto((ResourceChange) baseDto);
        }
        if (baseDto instanceof ResourceOperation) {
            return new ResourceOperationDto((ResourceOperation) baseDto);
        }
        if (baseDto instanceof WorkspaceEdit) {
            return new WorkspaceEditDto((WorkspaceEdit) baseDto);
        }
        // Anything unmatched, such as a String or a List of Positions, is returned unchanged, and
        // its elements are not wrapped.
        return baseDto;
    }
}
