package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.MatchStrategy;
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPosition;
import org.eclipse.lsp4j.RenameParams;

/**
 * Client-side JSON implementations, each with a provider, for the JDT language server extension
 * DTOs. Each DTO writes itself with toJson and is rebuilt with the static fromJson methods.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {
    @SuppressWarnings("all")
    public static class JdtLsPreferencesDto extends JdtLsPreferences implements JsonSerializable {
        public JdtLsPreferencesDto() {
        }
        public JdtLsPreferencesDto(final JdtLsPreferences o) {
            if (o.getPreferences() == null) {
              setPreferences((Map<String,String>)null);
            } else {
              // The entries are copied into a new HashMap, so later changes to o's map do not
              // reach this DTO. Iteration order of the source map is not kept.
              final Map<String,String> preferencesVal = new HashMap<String,String>();
              for (final Map.Entry<String, String> preferencesValX : o.getPreferences().entrySet()) {
                final String preferencesValY = (String)makeDto(preferencesValX.getValue());
                preferencesVal.put(preferencesValX.getKey(), preferencesValY);
              }
              setPreferences(preferencesVal);
            }
        }
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
    
            // A null preferences map writes no "preferences" key at all, rather than a JSON null;
            // readers get the same result, because fromJson treats a missing key and a null the
            // same way.
            if (getPreferences() == null) {
              setPreferences((Map<String,String>)null);
            } else {
              JSONObject preferencesVal = new JSONObject();
              for (final Map.Entry<String, String> preferencesValX : getPreferences().entrySet()) {
                // A null map value is written as JSON null, but fromJson calls isString() on every
                // value, so that entry cannot be read back by this class.
                final JSONValue preferencesValY =
                preferencesValX.getValue() == null ? JSONNull.getInstance() : new JSONString(preferencesValX.getValue());
                // JSON object keys must be strings. A null key would throw at toString().
                preferencesVal.put(preferencesValX.getKey().toString(), preferencesValY);
              }
              result.put("preferences", preferencesVal);
            }
            return result;
        }
        
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * parseStrict accepts only standard JSON text and throws on malformed input. A null string
         * returns null instead of throwing.
         */
        public static JdtLsPreferencesDto fromJson(final String json) {
            if (json == null) return null;
              return fromJson(JSONParser.parseStrict(json));
        }

        public static JdtLsPreferencesDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
              return null;
            }
            // jsonVal must be a JSON object. For an array or a primitive, isObject() returns null
            // and the json.get call below throws.
            JSONObject json = jsonVal.isObject();
            JdtLsPreferencesDto result = new JdtLsPreferencesDto();

            final JSONValue jsonpreferencesJson = json.get("preferences");
            if (jsonpreferencesJson != null && jsonpreferencesJson.isNull() == null) {
              final Map<String,String> jsonpreferencesVal;
              jsonpreferencesVal = new HashMap<String,String>();
              final JSONObject jsonpreferencesValo = jsonpreferencesJson.isObject();
              // Every value in the object must be a JSON string; a number, boolean or null has no
              // isString() result, and reading it throws a NullPointerException.
              for (final String jsonpreferencesValok : jsonpreferencesValo.keySet()) {
                final String jsonpreferencesValoX =
                    jsonpreferencesValo.get(jsonpreferencesValok).isString().stringValue();
                jsonpreferencesVal.put(jsonpreferencesValok, jsonpreferencesValoX);
              }
              result.setPreferences(jsonpreferencesVal);
            }
            
            return result;
        }
    }

    @SuppressWarnings("all")
    public static class JdtLsPreferencesDtoProvider implements DtoProvider<JdtLsPreferencesDto> {
        public Class<? extends JdtLsPreferencesDto> getImplClass() {
            return JdtLsPreferencesDto.class;
        }
        public JdtLsPreferencesDto newInstance() {
            return new JdtLsPreferencesDto();
        }
        public JdtLsPreferencesDto fromJson(String json) {
            return JdtLsPreferencesDto.fromJson(json);
        }
        public JdtLsPreferencesDto fromJson(JSONValue json) {
            return JdtLsPreferencesDto.fromJson(json);
        }
        /**
         * The copy goes through JSON text, so it shares no map with dto. It also carries every
         * limit of toJson and fromJson, including null map values, which cannot be read back.
         */
        public JdtLsPreferencesDto clone(JdtLsPreferencesDto dto) {
            return JdtLsPreferencesDto.fromJson(dto.toJson());
        }
    }

    @SuppressWarnings("all")
    public static class RenameSettingsDto extends RenameSettings implements JsonSerializable {
        public RenameSettingsDto() {
        }
        /**
         * Copies every field of o. Reference fields that are null on o are set to null here; the
         * others pass through makeDto.
         */
        public RenameSettingsDto(final RenameSettings o) {
            if (o.getRenameParams() == null) {
              setRenameParams((RenameParams)null);
            } else {
              final RenameParams renameParamsVal;
              renameParamsVal = (RenameParams)makeDto(o.getRenameParams());
              setRenameParams(renameParamsVal);
            }
            final boolean delegateUpdatingVal;
            delegateUpdatingVal = (Boolean)makeDto(o.isDelegateUpdating());
            setDelegateUpdating(delegateUpdatingVal);
            final boolean deprecateDelegatesVal;
            deprecateDelegatesVal = (Boolean)makeDto(o.isDeprecateDelegates());
            setDeprecateDelegates(deprecateDelegatesVal);
            final boolean updateSubpackagesVal;
            updateSubpackagesVal = (Boolean)makeDto(o.isUpdateSubpackages());
            setUpdateSubpackages(updateSubpackagesVal);
            final boolean updateSimilarDeclarationsVal;
            updateSimilarDeclarationsVal = (Boolean)makeDto(o.isUpdateSimilarDeclarations());
            setUpdateSimilarDeclarations(updateSimilarDeclarationsVal);
            if (o.getMatchStrategy() == null) {
              setMatchStrategy((MatchStrategy)null);
            } else {
              final MatchStrategy matchStrategyVal;
              matchStrategyVal = (MatchStrategy)makeDto(o.getMatchStrategy());
              setMatchStrategy(matchStrategyVal);
            }
            final boolean updateTextualMatchesVal;
            updateTextualMatchesVal = (Boolean)makeDto(o.isUpdateTextualMatches());
            setUpdateTextualMatches(updateTextualMatchesVal);
            final boolean updateReferencesVal;
            updateReferencesVal = (Boolean)makeDto(o.isUpdateReferences());
            setUpdateReferences(updateReferencesVal);
            final boolean updateQualifiedNamesVal;
            updateQualifiedNamesVal = (Boolean)makeDto(o.isUpdateQualifiedNames());
            setUpdateQualifiedNames(updateQualifiedNamesVal);
            if (o.getFilePatterns() == null) {
              setFilePatterns((String)null);
            } else {
              final String filePatternsVal;
              filePatternsVal = (String)makeDto(o.getFilePatterns());
              setFilePatterns(filePatternsVal);
            }
            if (o.getRenameKind() == null) {
              setRenameKind((RenameKind)null);
            } else {
              final RenameKind renameKindVal;
              renameKindVal = (RenameKind)makeDto(o.getRenameKind());
              setRenameKind(renameKindVal);
            }
        }
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
    
            if (getRenameParams() == null) {
              setRenameParams((RenameParams)null);
            } else {
              // getRenameParams() must hold the RenameParamsDto implementation from the language
              // server DTO package, because the value is cast to it to get its JSON tree; any
              // other RenameParams type fails here with a ClassCastException.
              result.put("renameParams", getRenameParams() == null ? JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.RenameParamsDto)getRenameParams()).toJsonElement());
            }
            // Primitive flags are always written, even when false, unlike the reference fields,
            // which are left out when null.
            final JSONValue delegateUpdatingVal = JSONBoolean.getInstance(isDelegateUpdating());
            result.put("delegateUpdating", delegateUpdatingVal);
            final JSONValue deprecateDelegatesVal = JSONBoolean.getInstance(isDeprecateDelegates());
            result.put("deprecateDelegates", deprecateDelegatesVal);
            final JSONValue updateSubpackagesVal = JSONBoolean.getInstance(isUpdateSubpackages());
            result.put("updateSubpackages", updateSubpackagesVal);
            final JSONValue updateSimilarDeclarationsVal = JSONBoolean.getInstance(isUpdateSimilarDeclarations());
            result.put("updateSimilarDeclarations", updateSimilarDeclarationsVal);
            if (getMatchStrategy() == null) {
              setMatchStrategy((MatchStrategy)null);
            } else {
              result.put("matchStrategy", getMatchStrategy() == null ? JSONNull.getInstance() : new JSONString(getMatchStrategy().name()));
            }
            final JSONValue updateTextualMatchesVal = JSONBoolean.getInstance(isUpdateTextualMatches());
            result.put("updateTextualMatches", updateTextualMatchesVal);
            final JSONValue updateReferencesVal = JSONBoolean.getInstance(isUpdateReferences());
            result.put("updateReferences", updateReferencesVal);
            final JSONValue updateQualifiedNamesVal = JSONBoolean.getInstance(isUpdateQualifiedNames());
            result.put("updateQualifiedNames", updateQualifiedNamesVal);
            if (getFilePatterns() == null) {
              setFilePatterns((String)null);
            } else {
              result.put("filePatterns", getFilePatterns() == null ? JSONNull.getInstance() : new JSONString(getFilePatterns()));
            }
            if (getRenameKind() == null) {
              setRenameKind((RenameKind)null);
            } else {
              result.put("renameKind", getRenameKind() == null ? JSONNull.getInstance() : new JSONString(getRenameKind().name()));
            }
            return result;
        }
        
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * parseStrict accepts only standard JSON text and throws on malformed input. A null string
         * returns null instead of throwing.
         */
        public static RenameSettingsDto fromJson(final String json) {
            if (json == null) return null;
                return fromJson(JSONParser.parseStrict(json));
        }

        public static RenameSettingsDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                    return null;
                }
                // jsonVal must be a JSON object. For any other kind of value, isObject() returns
                // null and the first json.get call throws.
                JSONObject json = jsonVal.isObject();
                RenameSettingsDto result = new RenameSettingsDto();

                // A field whose key is missing or explicitly null keeps the value from the no-arg
                // constructor, so absent booleans stay false and absent references stay null.
                final JSONValue jsonrenameParamsJson = json.get("renameParams");
                if (jsonrenameParamsJson != null && jsonrenameParamsJson.isNull() == null) {
                final RenameParams jsonrenameParamsVal;
                jsonrenameParamsVal = org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.RenameParamsDto.fromJson((JSONObject)jsonrenameParamsJson);
                result.setRenameParams(jsonrenameParamsVal);
            }
                final JSONValue jsondelegateUpdatingJson = json.get("delegateUpdating");
                if (jsondelegateUpdatingJson != null && jsondelegateUpdatingJson.isNull() == null) {
                final boolean jsondelegateUpdatingVal = jsondelegateUpdatingJson.isBoolean().booleanValue();
                result.setDelegateUpdating(jsondelegateUpdatingVal);
            }
                final JSONValue jsondeprecateDelegatesJson = json.get("deprecateDelegates");
                if (jsondeprecateDelegatesJson != null && jsondeprecateDelegatesJson.isNull() == null) {
                final boolean jsondeprecateDelegatesVal = jsondeprecateDelegatesJson.isBoolean().booleanValue();
                result.setDeprecateDelegates(jsondeprecateDelegatesVal);
            }
                final JSONValue jsonupdateSubpackagesJson = json.get("updateSubpackages");
                if (jsonupdateSubpackagesJson != null && jsonupdateSubpackagesJson.isNull() == null) {
                final boolean jsonupdateSubpackagesVal = jsonupdateSubpackagesJson.isBoolean().booleanValue();
                result.setUpdateSubpackages(jsonupdateSubpackagesVal);
            }
                final JSONValue jsonupdateSimilarDeclarationsJson = json.get("updateSimilarDeclarations");
                if (jsonupdateSimilarDeclarationsJson != null && jsonupdateSimilarDeclarationsJson.isNull() == null) {
                final boolean jsonupdateSimilarDeclarationsVal = jsonupdateSimilarDeclarationsJson.isBoolean().booleanValue();
                result.setUpdateSimilarDeclarations(jsonupdateSimilarDeclarationsVal);
            }
                final JSONValue jsonmatchStrategyJson = json.get("matchStrategy");
                if (jsonmatchStrategyJson != null && jsonmatchStrategyJson.isNull() == null) {
                final MatchStrategy jsonmatchStrategyVal;
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // anything else. toJsonElement writes name(), so a value written by this class
                // reads back as the same constant.
                jsonmatchStrategyVal = MatchStrategy.valueOf(jsonmatchStrategyJson.isString().stringValue());
                result.setMatchStrategy(jsonmatchStrategyVal);
            }
                final JSONValue jsonupdateTextualMatchesJson = json.get("updateTextualMatches");
                if (jsonupdateTextualMatchesJson != null && jsonupdateTextualMatchesJson.isNull() == null) {
                final boolean jsonupdateTextualMatchesVal = jsonupdateTextualMatchesJson.isBoolean().booleanValue();
                result.setUpdateTextualMatches(jsonupdateTextualMatchesVal);
            }
                final JSONValue jsonupdateReferencesJson = json.get("updateReferences");
                if (jsonupdateReferencesJson != null && jsonupdateReferencesJson.isNull() == null) {
                final boolean jsonupdateReferencesVal = jsonupdateReferencesJson.isBoolean().booleanValue();
                result.setUpdateReferences(jsonupdateReferencesVal);
            }
                final JSONValue jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
                if (jsonupdateQualifiedNamesJson != null && jsonupdateQualifiedNamesJson.isNull() == null) {
                final boolean jsonupdateQualifiedNamesVal = jsonupdateQualifiedNamesJson.isBoolean().booleanValue();
                result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
            }
                final JSONValue jsonfilePatternsJson = json.get("filePatterns");
                if (jsonfilePatternsJson != null && jsonfilePatternsJson.isNull() == null) {
                final String jsonfilePatternsVal;
                jsonfilePatternsVal = jsonfilePatternsJson.isString().stringValue();
                result.setFilePatterns(jsonfilePatternsVal);
            }
                final JSONValue jsonrenameKindJson = json.get("renameKind");
                if (jsonrenameKindJson != null && jsonrenameKindJson.isNull() == null) {
                final RenameKind jsonrenameKindVal;
                jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.isString().stringValue());
                result.setRenameKind(jsonrenameKindVal);
            }
                
                return result;
        }
    }

    @SuppressWarnings("all")
    public static class RenameSettingsDtoProvider implements DtoProvider<RenameSettingsDto> {
        public Class<? extends RenameSettingsDto> getImplClass() {
            return RenameSettingsDto.class;
        }
        public RenameSettingsDto newInstance() {
            return new RenameSettingsDto();
        }
        public RenameSettingsDto fromJson(String json) {
            return RenameSettingsDto.fromJson(json);
        }
        public RenameSettingsDto fromJson(JSONValue json) {
            return RenameSettingsDto.fromJson(json);
        }
        /**
         * The copy goes through JSON text, so null fields stay null, and the RenameParams value
         * must be the DTO implementation that toJsonElement casts to.
         */
        public RenameSettingsDto clone(RenameSettingsDto dto) {
            return RenameSettingsDto.fromJson(dto.toJson());
        }
    }

    @SuppressWarnings("all")
    public static class TestPositionDto extends TestPosition implements JsonSerializable {
        public TestPositionDto() {
        }
        /**
         * Copies every field of o. A null testName stays null; the three ints pass through
         * makeDto.
         */
        public TestPositionDto(final TestPosition o) {
            if (o.getTestName() == null) {
              setTestName((String)null);
            } else {
              final String testNameVal;
              testNameVal = (String)makeDto(o.getTestName());
              setTestName(testNameVal);
            }
            final int testNameStartOffsetVal;
            testNameStartOffsetVal = (Integer)makeDto(o.getTestNameStartOffset());
            setTestNameStartOffset(testNameStartOffsetVal);
            final int testBodyLengthVal;
            testBodyLengthVal = (Integer)makeDto(o.getTestBodyLength());
            setTestBodyLength(testBodyLengthVal);
            final int testNameLengthVal;
            testNameLengthVal = (Integer)makeDto(o.getTestNameLength());
            setTestNameLength(testNameLengthVal);
        }
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
    
            // When testName is null the "testName" key is omitted instead of being written as JSON
            // null.
            if (getTestName() == null) {
              setTestName((String)null);
            } else {
              result.put("testName", getTestName() == null ? JSONNull.getInstance() : new JSONString(getTestName()));
            }
            // The three ints are always written. A JSONNumber holds a double, which represents
            // every int exactly, so no precision is lost.
            final JSONValue testNameStartOffsetVal = new JSONNumber(getTestNameStartOffset());
            result.put("testNameStartOffset", testNameStartOffsetVal);
            final JSONValue testBodyLengthVal = new JSONNumber(getTestBodyLength());
            result.put("testBodyLength", testBodyLengthVal);
            final JSONValue testNameLengthVal = new JSONNumber(getTestNameLength());
            result.put("testNameLength", testNameLengthVal);
            return result;
        }
        
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * parseStrict accepts only standard JSON text and throws on malformed input. A null string
         * returns null instead of throwing.
         */
        public static TestPositionDto fromJson(final String json) {
            if (json == null) return null;
                return fromJson(JSONParser.parseStrict(json));
        }

        public static TestPositionDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                    return null;
                }
                JSONObject json = jsonVal.isObject();
                TestPositionDto result = new TestPositionDto();

                // A missing or null offset or length leaves the int field at 0, which cannot be
                // told apart from an explicit 0.
                final JSONValue jsontestNameJson = json.get("testName");
                if (jsontestNameJson != null && jsontestNameJson.isNull() == null) {
                final String jsontestNameVal;
                jsontestNameVal = jsontestNameJson.isString().stringValue();
                result.setTestName(jsontestNameVal);
            }
                final JSONValue jsontestNameStartOffsetJson = json.get("testNameStartOffset");
                if (jsontestNameStartOffsetJson != null && jsontestNameStartOffsetJson.isNull() == null) {
                // JSON numbers are doubles, so the cast drops any fraction toward zero (12.9
                // becomes 12, -1.5 becomes -1), and values beyond the int range clamp to
                // Integer.MAX_VALUE or Integer.MIN_VALUE.
                final int jsontestNameStartOffsetVal = (int)jsontestNameStartOffsetJson.isNumber().doubleValue();
                result.setTestNameStartOffset(jsontestNameStartOffsetVal);
            }
                final JSONValue jsontestBodyLengthJson = json.get("testBodyLength");
                if (jsontestBodyLengthJson != null && jsontestBodyLengthJson.isNull() == null) {
                final int jsontestBodyLengthVal = (int)jsontestBodyLengthJson.isNumber().doubleValue();
                result.setTestBodyLength(jsontestBodyLengthVal);
            }
                final JSONValue jsontestNameLengthJson = json.get("testNameLength");
                if (jsontestNameLengthJson != null && jsontestNameLengthJson.isNull() == null) {
                final int jsontestNameLengthVal = (int)jsontestNameLengthJson.isNumber().doubleValue();
                result.setTestNameLength(jsontestNameLengthVal);
            }
                
                return result;
        }
    }

    @SuppressWarnings("all")
    public static class TestPositionDtoProvider implements DtoProvider<TestPositionDto> {
        public Class<? extends TestPositionDto> getImplClass() {
            return TestPositionDto.class;
        }
        public TestPositionDto newInstance() {
            return new TestPositionDto();
        }
        public TestPositionDto fromJson(String json) {
            return TestPositionDto.fromJson(json);
        }
        public TestPositionDto fromJson(JSONValue json) {
            return TestPositionDto.fromJson(json);
        }
        /**
         * The copy goes through JSON text. The int fields survive exactly, and a null testName
         * stays null.
         */
        public TestPositionDto clone(TestPositionDto dto) {
            return TestPositionDto.fromJson(dto.toJson());
        }
    }

}
