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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.eclipse.che.api.languageserver.util.EitherUtil;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.ResourceOperation;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;

/**
 * Holds the server-side JSON-serializable implementations of the CheWorkspaceEdit and SearchResult
 * DTOs, each paired with a DtoProvider.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * This is the serializable form of CheWorkspaceEdit. Its fields map to the members
   * "cheResourceChanges", "changes", "documentChanges" and "resourceChanges".
   */
  public static class CheWorkspaceEditDto extends CheWorkspaceEdit implements JsonSerializable {
    public CheWorkspaceEditDto() {
    }

    /**
     * Every collection is copied into a new ArrayList or HashMap, and each element is wrapped in
     * its Dto subclass. This lets the casts in toJsonElement succeed on the copy. A null
     * collection stays null and an empty one stays empty.
     */
    public CheWorkspaceEditDto(CheWorkspaceEdit o) {
      if(o.getCheResourceChanges() == null ) {
        setCheResourceChanges((List<CheResourceChange>) null);
      } else {
        ArrayList<CheResourceChange> cheResourceChangesVal = new ArrayList<CheResourceChange>();
        for(CheResourceChange cheResourceChangesValX : o.getCheResourceChanges()) {
          org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValY = new CheResourceChangeDto(cheResourceChangesValX);
          cheResourceChangesVal.add(cheResourceChangesValY);
        }
        setCheResourceChanges(cheResourceChangesVal);
      }

      if(o.getChanges() == null ) {
        setChanges((Map<String, List<TextEdit>>) null);
      } else {
        Map<String, List<TextEdit>> changesVal = new HashMap<String, List<TextEdit>>();
        for(Map.Entry<String, List<TextEdit>> changesValX : o.getChanges().entrySet()) {
          ArrayList<TextEdit> changesValY = new ArrayList<TextEdit>();
          // Every map value must be non-null, because iterating a null list throws
          // NullPointerException.
          for(org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
            org.eclipse.lsp4j.TextEdit changesValYY = new TextEditDto(changesValYX);
            changesValY.add(changesValYY);
          }
          changesVal.put(changesValX.getKey(), changesValY);
        }
        setChanges(changesVal);
      }

      if(o.getDocumentChanges() == null ) {
        setDocumentChanges((List<Either<TextDocumentEdit, ResourceOperation>>) null);
      } else {
        ArrayList<Either<TextDocumentEdit, ResourceOperation>> documentChangesVal = new ArrayList<Either<TextDocumentEdit, ResourceOperation>>();
        for(Either<TextDocumentEdit, ResourceOperation> documentChangesValX : o.getDocumentChanges()) {
          Either<TextDocumentEdit, ResourceOperation> documentChangesValY;
          // A non-null left side selects the left branch; otherwise the right side is wrapped.
          if(documentChangesValX.getLeft() != null) {
            TextDocumentEdit documentChangesValYe = new TextDocumentEditDto(documentChangesValX.getLeft());
            documentChangesValY = Either.<TextDocumentEdit, ResourceOperation>forLeft(documentChangesValYe);
          } else {
            org.eclipse.lsp4j.ResourceOperation documentChangesValYe = new ResourceOperationDto(documentChangesValX.getRight());
            documentChangesValY = Either.<TextDocumentEdit, ResourceOperation>forRight(documentChangesValYe);
          }
          documentChangesVal.add(documentChangesValY);
        }
        setDocumentChanges(documentChangesVal);
      }

      if(o.getResourceChanges() == null ) {
        setResourceChanges((List<Either<ResourceChange, TextDocumentEdit>>) null);
      } else {
        ArrayList<Either<ResourceChange, TextDocumentEdit>> resourceChangesVal = new ArrayList<Either<ResourceChange, TextDocumentEdit>>();
        for(Either<ResourceChange, TextDocumentEdit> resourceChangesValX : o.getResourceChanges()) {
          Either<ResourceChange, TextDocumentEdit> resourceChangesValY;
          if(resourceChangesValX.getLeft() != null) {
            org.eclipse.lsp4j.ResourceChange resourceChangesValYe = new ResourceChangeDto(resourceChangesValX.getLeft());
            resourceChangesValY = Either.<ResourceChange, TextDocumentEdit>forLeft(resourceChangesValYe);
          } else {
            org.eclipse.lsp4j.TextDocumentEdit resourceChangesValYe = new TextDocumentEditDto(resourceChangesValX.getRight());
            resourceChangesValY = Either.<ResourceChange, TextDocumentEdit>forRight(resourceChangesValYe);
          }
          resourceChangesVal.add(resourceChangesValY);
        }
        setResourceChanges(resourceChangesVal);
      }

    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // A null field stays null and its member is omitted from the result rather than written as
      // JSON null. fromJson treats a missing member and a JSON null member alike, so both read
      // back as unset.
      if(getCheResourceChanges() == null ) {
        setCheResourceChanges((List<CheResourceChange>) null);
      } else {
        JsonArray cheResourceChangesVal = new JsonArray();
        for(CheResourceChange cheResourceChangesValX : getCheResourceChanges()) {
          // Elements must be CheResourceChangeDto instances, as the copy constructor makes them. A
          // plain CheResourceChange added through the setter makes this cast throw
          // ClassCastException. Null elements are written as JSON null.
          cheResourceChangesVal.add(cheResourceChangesValX == null ? JsonNull.INSTANCE : ((CheResourceChangeDto) cheResourceChangesValX).toJsonElement());
        }
        result.add("cheResourceChanges", cheResourceChangesVal);
      }

      if(getChanges() == null ) {
        setChanges((Map<String, List<TextEdit>>) null);
      } else {
        JsonObject changesVal = new JsonObject();
        for(Map.Entry<String, List<TextEdit>> changesValX : getChanges().entrySet()) {
          JsonArray changesValY = new JsonArray();
          for(TextEdit changesValYX : changesValX.getValue()) {
            changesValY.add(changesValYX == null ? JsonNull.INSTANCE : ((org.eclipse.che.plugin.java.languageserver.dto.DtoServerImpls.TextEditDto) changesValYX).toJsonElement());
          }
          // Map keys become member names of the "changes" object. HashMap iteration order is not
          // kept in the output.
          changesVal.add(changesValX.getKey().toString(), changesValY);
        }
        result.add("changes", changesVal);
      }

      if(getDocumentChanges() == null ) {
        setDocumentChanges((List<Either<TextDocumentEdit, ResourceOperation>>) null);
      } else {
        JsonArray documentChangesVal = new JsonArray();
        for(Either<TextDocumentEdit, ResourceOperation> documentChangesValX : getDocumentChanges()) {
          Object o;
          // A non-null left side is written as a TextDocumentEdit. Otherwise the right side must
          // be a ResourceOperationDto.
          if(documentChangesValX.getLeft() != null) {
            o = documentChangesValX.getLeft() == null ? JsonNull.INSTANCE : ((TextDocumentEditDto) documentChangesValX.getLeft()).toJsonElement();
          } else {
            o = documentChangesValX.getRight()== null ? JsonNull.INSTANCE : ((ResourceOperationDto) documentChangesValX.getRight()).toJsonElement();
          }
          documentChangesVal.add((JsonElement) o);
        }
        result.add("documentChanges", documentChangesVal);
      }

      if(getResourceChanges() == null ) {
        setResourceChanges((List<Either<ResourceChange, TextDocumentEdit>>) null);
      } else {
        JsonArray resourceChangesVal = new JsonArray();
        for(Either<ResourceChange, TextDocumentEdit> resourceChangesValX : getResourceChanges()) {
          Object o;
          if(resourceChangesValX.getLeft() != null) {
            o = resourceChangesValX.getLeft()== null ? JsonNull.INSTANCE : ((ResourceChangeDto) resourceChangesValX.getLeft()).toJsonElement();
          } else {
            o = resourceChangesValX.getRight()== null ? JsonNull.INSTANCE : ((TextDocumentEditDto) resourceChangesValX.getRight()).toJsonElement();
          }
          resourceChangesVal.add((JsonElement) o);
        }
        result.add("resourceChanges", resourceChangesVal);
      }

      return result;
    }

    /**
     * An IOException is rethrown unchecked as RuntimeException. The writer is neither flushed nor
     * closed here.
     */
    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch(IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    /**
     * A null string yields null, and malformed JSON lets Gson's parse exception propagate.
     */
    public static CheWorkspaceEditDto fromJson(String json) {
      if(json == null)
        return null;
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * A null element yields null. A JsonNull passed in directly is not caught here and fails in
     * getAsJsonObject.
     */
    public static CheWorkspaceEditDto fromJson(JsonElement jsonVal) {
      if(jsonVal == null)
        return null;
      // The input must be a JSON object; getAsJsonObject throws IllegalStateException for an array
      // or a primitive.
      JsonObject json = jsonVal.getAsJsonObject();
      CheWorkspaceEditDto result = new CheWorkspaceEditDto();
      JsonElement jsoncheResourceChangesJson = json.get("cheResourceChanges");
      // A missing or JSON null member leaves the field as the default constructor set it.
      if(jsoncheResourceChangesJson == null || jsoncheResourceChangesJson.isJsonNull()) {
      } else {
        ArrayList<CheResourceChange> jsoncheResourceChangesVal = new ArrayList<CheResourceChange>();
        JsonArray jsoncheResourceChangesVala= jsoncheResourceChangesJson.getAsJsonArray();
        for(int jsoncheResourceChangesValai=0; jsoncheResourceChangesValai<jsoncheResourceChangesVala.size();jsoncheResourceChangesValai++) {
          // Each array element must be a JSON object. A JSON null or a primitive element makes
          // this cast throw ClassCastException rather than adding null.
          CheResourceChange jsoncheResourceChangesValaX = CheResourceChangeDto.fromJson((JsonObject)jsoncheResourceChangesVala.get(jsoncheResourceChangesValai));
          jsoncheResourceChangesVal.add(jsoncheResourceChangesValaX);
        }
        result.setCheResourceChanges(jsoncheResourceChangesVal);
      }
      JsonElement jsonchangesJson = json.get("changes");
      if(jsonchangesJson == null || jsonchangesJson.isJsonNull()) {
      } else {
        Map<String, List<TextEdit>> jsonchangesVal = new HashMap<String, List<TextEdit>>();
        JsonObject jsonchangesValo = jsonchangesJson.getAsJsonObject();
        for(Map.Entry<String, JsonElement> jsonchangesValoe : jsonchangesValo.entrySet()) {
          ArrayList<org.eclipse.lsp4j.TextEdit> jsonchangesValoX = new ArrayList<org.eclipse.lsp4j.TextEdit>();
          // Each map value must be a JSON array; getAsJsonArray throws IllegalStateException
          // otherwise.
          JsonArray jsonchangesValoXa= jsonchangesValoe.getValue().getAsJsonArray();
          for(int jsonchangesValoXai=0; jsonchangesValoXai<jsonchangesValoXa.size();jsonchangesValoXai++) {
            org.eclipse.lsp4j.TextEdit jsonchangesValoXaX = TextEditDto.fromJson((JsonObject)jsonchangesValoXa.get(jsonchangesValoXai));
            jsonchangesValoX.add(jsonchangesValoXaX);
          }
          jsonchangesVal.put(jsonchangesValoe.getKey(), jsonchangesValoX);
        }
        result.setChanges(jsonchangesVal);
      }
      JsonElement jsondocumentChangesJson = json.get("documentChanges");
      if(jsondocumentChangesJson == null || jsondocumentChangesJson.isJsonNull()) {
      } else {
        ArrayList<Either<TextDocumentEdit, ResourceOperation>> jsondocumentChangesVal = new ArrayList<Either<TextDocumentEdit, ResourceOperation>>();
        JsonArray jsondocumentChangesVala= jsondocumentChangesJson.getAsJsonArray();
        for(int jsondocumentChangesValai=0; jsondocumentChangesValai<jsondocumentChangesVala.size();jsondocumentChangesValai++) {
          JsonDecision[] jsondocumentChangesValaXecls = {JsonDecision.OBJECT};
          Either<TextDocumentEdit, ResourceOperation> jsondocumentChangesValaX;
          // Only the JsonDecision.OBJECT test picks the branch. An element that matches it is read
          // as a TextDocumentEdit, and any other element is read as a ResourceOperation. The two
          // shapes are told apart by this check alone, not by their member names.
          if(EitherUtil.matches(jsondocumentChangesVala.get(jsondocumentChangesValai),jsondocumentChangesValaXecls)) {
            org.eclipse.lsp4j.TextDocumentEdit jsondocumentChangesValaXe = TextDocumentEditDto.fromJson((JsonObject)jsondocumentChangesVala.get(jsondocumentChangesValai));
            jsondocumentChangesValaX = Either.<TextDocumentEdit, ResourceOperation>forLeft(jsondocumentChangesValaXe);
          } else {
            org.eclipse.lsp4j.ResourceOperation jsondocumentChangesValaXe = ResourceOperationDto.fromJson((JsonObject)jsondocumentChangesVala.get(jsondocumentChangesValai));
            jsondocumentChangesValaX = Either.<TextDocumentEdit, ResourceOperation>forRight(jsondocumentChangesValaXe);
          }
          jsondocumentChangesVal.add(jsondocumentChangesValaX);
        }
        result.setDocumentChanges(jsondocumentChangesVal);
      }
      JsonElement jsonresourceChangesJson = json.get("resourceChanges");
      if(jsonresourceChangesJson == null || jsonresourceChangesJson.isJsonNull()) {
      } else {
        ArrayList<Either<ResourceChange, TextDocumentEdit>> jsonresourceChangesVal = new ArrayList<Either<ResourceChange, TextDocumentEdit>>();
        JsonArray jsonresourceChangesVala= jsonresourceChangesJson.getAsJsonArray();
        for(int jsonresourceChangesValai=0; jsonresourceChangesValai<jsonresourceChangesVala.size();jsonresourceChangesValai++) {
          JsonDecision[] jsonresourceChangesValaXecls = {JsonDecision.OBJECT};
          Either<ResourceChange, TextDocumentEdit> jsonresourceChangesValaX;
          // This follows the documentChanges rule with the sides swapped. An element that matches
          // JsonDecision.OBJECT becomes a ResourceChange on the left, and anything else becomes a
          // TextDocumentEdit on the right.
          if(EitherUtil.matches(jsonresourceChangesVala.get(jsonresourceChangesValai),jsonresourceChangesValaXecls)) {
            org.eclipse.lsp4j.ResourceChange jsonresourceChangesValaXe = ResourceChangeDto.fromJson((JsonObject)jsonresourceChangesVala.get(jsonresourceChangesValai));
            jsonresourceChangesValaX = Either.<ResourceChange, TextDocumentEdit>forLeft(jsonresourceChangesValaXe);
          } else {
            org.eclipse.lsp4j.TextDocumentEdit jsonresourceChangesValaXe = TextDocumentEditDto.fromJson((JsonObject)jsonresourceChangesVala.get(jsonresourceChangesValai));
            jsonresourceChangesValaX = Either.<ResourceChange, TextDocumentEdit>forRight(jsonresourceChangesValaXe);
          }
          jsonresourceChangesVal.add(jsonresourceChangesValaX);
        }
        result.setResourceChanges(jsonresourceChangesVal);
      }

      return result;
    }
  }

  /**
   * This provider hands CheWorkspaceEditDto instances to the DTO factory, and every method
   * delegates to the Dto class.
   */
  public static class CheWorkspaceEditDtoProvider implements DtoProvider<CheWorkspaceEditDto> {
    @Override
    public Class<? extends CheWorkspaceEditDto> getImplClass() {
      return CheWorkspaceEditDto.class;
    }

    @Override
    public CheWorkspaceEditDto newInstance() {
      return new CheWorkspaceEditDto();
    }

    @Override
    public CheWorkspaceEditDto fromJson(String json)  {
      return CheWorkspaceEditDto.fromJson(json);
    }

    @Override
    public CheWorkspaceEditDto fromJson(JsonElement json) {
      return CheWorkspaceEditDto.fromJson(json);
    }

    @Override
    public CheWorkspaceEditDto clone(CheWorkspaceEditDto dto) {
      // Cloning round-trips through the JSON string, so the copy is deep and its elements are Dto
      // instances. Null fields stay null.
      return CheWorkspaceEditDto.fromJson(dto.toJson());
    }
  }

  /**
   * This is the serializable form of SearchResult, with the members "matches", "children", "uri",
   * "kind" and "name".
   */
  public static class SearchResultDto extends SearchResult implements JsonSerializable {
    public SearchResultDto() {
    }

    /**
     * Children are copied recursively, so the whole SearchResult tree is rebuilt from
     * SearchResultDto nodes. Recursion depth equals the depth of the tree.
     */
    public SearchResultDto(SearchResult o) {
      if(o.getMatches() == null ) {
        setMatches((List<LinearRange>) null);
      } else {
        ArrayList<LinearRange> matchesVal = new ArrayList<LinearRange>();
        for(LinearRange matchesValX : o.getMatches()) {
          org.eclipse.che.jdt.ls.extension.api.dto.LinearRange matchesValY = new LinearRangeDto(matchesValX);
          matchesVal.add(matchesValY);
        }
        setMatches(matchesVal);
      }

      if(o.getChildren() == null ) {
        setChildren((List<SearchResult>) null);
      } else {
        ArrayList<SearchResult> childrenVal = new ArrayList<SearchResult>();
        for(SearchResult childrenValX : o.getChildren()) {
          org.eclipse.che.jdt.ls.extension.api.dto.SearchResult childrenValY = new SearchResultDto(childrenValX);
          childrenVal.add(childrenValY);
        }
        setChildren(childrenVal);
      }

      if(o.getUri() == null ) {
        setUri((String) null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }

      if(o.getKind() == null ) {
        setKind((SymbolKind) null);
      } else {
        SymbolKind kindVal = (SymbolKind) makeDto(o.getKind());
        setKind(kindVal);
      }

      if(o.getName() == null ) {
        setName((String) null);
      } else {
        String nameVal = (String) makeDto(o.getName());
        setName(nameVal);
      }

    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if(getMatches() == null ) {
        setMatches((List<LinearRange>) null);
      } else {
        JsonArray matchesVal = new JsonArray();
        for(LinearRange matchesValX : getMatches()) {
          matchesVal.add(matchesValX == null ? JsonNull.INSTANCE : ((LinearRangeDto) matchesValX).toJsonElement());
        }
        result.add("matches", matchesVal);
      }

      if(getChildren() == null ) {
        setChildren((List<SearchResult>) null);
      } else {
        JsonArray childrenVal = new JsonArray();
        for(SearchResult childrenValX : getChildren()) {
          // Children must be SearchResultDto instances for this cast, and each child serializes
          // its own subtree.
          childrenVal.add(childrenValX == null ? JsonNull.INSTANCE : ((SearchResultDto) childrenValX).toJsonElement());
        }
        result.add("children", childrenVal);
      }

      if(getUri() == null ) {
        setUri((String) null);
      } else {
        Object o;
        o = getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getUri());
        result.add("uri", (JsonElement) o);
      }

      if(getKind() == null ) {
        setKind((SymbolKind) null);
      } else {
        Object o;
        // The kind is written by enum constant name, so SymbolKind.Class becomes "Class" and not
        // its numeric LSP code.
        o = getKind() == null ? JsonNull.INSTANCE : new JsonPrimitive(getKind().name());
        result.add("kind", (JsonElement) o);
      }

      if(getName() == null ) {
        setName((String) null);
      } else {
        Object o;
        o = getName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getName());
        result.add("name", (JsonElement) o);
      }

      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch(IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static SearchResultDto fromJson(String json) {
      if(json == null)
        return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static SearchResultDto fromJson(JsonElement jsonVal) {
      if(jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      SearchResultDto result = new SearchResultDto();
      JsonElement jsonmatchesJson = json.get("matches");
      if(jsonmatchesJson == null || jsonmatchesJson.isJsonNull()) {
      } else {
        ArrayList<LinearRange> jsonmatchesVal = new ArrayList<LinearRange>();
        JsonArray jsonmatchesVala= jsonmatchesJson.getAsJsonArray();
        for(int jsonmatchesValai=0; jsonmatchesValai<jsonmatchesVala.size();jsonmatchesValai++) {
          LinearRange jsonmatchesValaX = LinearRangeDto.fromJson((JsonObject)jsonmatchesVala.get(jsonmatchesValai));
          jsonmatchesVal.add(jsonmatchesValaX);
        }
        result.setMatches(jsonmatchesVal);
      }
      JsonElement jsonchildrenJson = json.get("children");
      if(jsonchildrenJson == null || jsonchildrenJson.isJsonNull()) {
      } else {
        ArrayList<SearchResult> jsonchildrenVal = new ArrayList<SearchResult>();
        JsonArray jsonchildrenVala= jsonchildrenJson.getAsJsonArray();
        for(int jsonchildrenValai=0; jsonchildrenValai<jsonchildrenVala.size();jsonchildrenValai++) {
          // This recurses into the same method for nested results, so stack depth follows the
          // nesting of "children".
          SearchResult jsonchildrenValaX = fromJson((JsonObject)jsonchildrenVala.get(jsonchildrenValai));
          jsonchildrenVal.add(jsonchildrenValaX);
        }
        result.setChildren(jsonchildrenVal);
      }
      JsonElement jsonuriJson = json.get("uri");
      if(jsonuriJson == null || jsonuriJson.isJsonNull()) {
      } else {
        // getAsString also accepts a numeric or boolean primitive and returns its text. An object
        // or array member throws.
        String jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
      JsonElement jsonkindJson = json.get("kind");
      if(jsonkindJson == null || jsonkindJson.isJsonNull()) {
      } else {
        // valueOf expects the constant name that toJsonElement writes. A numeric kind such as 5,
        // or an unknown name, throws IllegalArgumentException.
        SymbolKind jsonkindVal = SymbolKind.valueOf(jsonkindJson.getAsString());
        result.setKind(jsonkindVal);
      }
      JsonElement jsonnameJson = json.get("name");
      if(jsonnameJson == null || jsonnameJson.isJsonNull()) {
      } else {
        String jsonnameVal = jsonnameJson.getAsString();
        result.setName(jsonnameVal);
      }

      return result;
    }
  }

  /**
   * This provider hands SearchResultDto instances to the DTO factory, and every method delegates
   * to the Dto class.
   */
  public static class SearchResultDtoProvider implements DtoProvider<SearchResultDto> {
    @Override
    public Class<? extends SearchResultDto> getImplClass() {
      return SearchResultDto.class;
    }

    @Override
    public SearchResultDto newInstance() {
      return new SearchResultDto();
    }

    @Override
    public SearchResultDto fromJson(String json)  {
      return SearchResultDto.fromJson(json);
    }

    @Override
    public SearchResultDto fromJson(JsonElement json) {
      return SearchResultDto.fromJson(json);
    }

    @Override
    public SearchResultDto clone(SearchResultDto dto) {
      // Cloning goes through a JSON string, so the whole children tree is copied.
      return SearchResultDto.fromJson(dto.toJson());
    }
  }

}
