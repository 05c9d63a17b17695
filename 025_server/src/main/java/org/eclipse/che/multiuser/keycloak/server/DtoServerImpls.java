/*
 * Registers server-side DTO providers for two response interfaces with a DtoFactory. Each provider
 * maps create, parse-from-JSON and clone requests onto a static nested implementation class. Both
 * implementations write and read JSON through one Gson instance, taken from the DtoFactory
 * singleton when this class loads. Equality and hashing compare fields by value, and two nulls
 * count as equal. The with-methods change the same instance and return it, so calls can be
 * chained.
 */
package org.eclipse.che.multiuser.keycloak.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Writer;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.multiuser.keycloak.shared.dto.KeycloakErrorResponse;
import org.eclipse.che.multiuser.keycloak.shared.dto.KeycloakTokenResponse;

public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Both nested classes share this instance. It is fetched during class initialization, so
   * DtoFactory.getInstance() must be usable before any Impl method runs.
   */
  private static final Gson gson = DtoFactory.getInstance().getGson();

  /**
   * The factory calls this as a visitor. It registers one provider per interface, so the factory
   * can resolve each interface to its Impl class.
   */
  public void accept(DtoFactory dtoFactory) {
    // Register DTO providers
    dtoFactory.registerProvider(
        KeycloakErrorResponse.class,
        new DtoProvider<KeycloakErrorResponse>() {
          public Class<? extends KeycloakErrorResponse> getImplClass() {
            return KeycloakErrorResponseImpl.class;
          }

          @Override
          public KeycloakErrorResponse newInstance() {
            return KeycloakErrorResponseImpl.make();
          }

          @Override
          public KeycloakErrorResponse fromJson(String str) {
            return KeycloakErrorResponseImpl.fromJsonString(str);
          }

          @Override
          public KeycloakErrorResponse fromJson(JsonElement jsonElm) {
            return KeycloakErrorResponseImpl.fromJsonElement(jsonElm);
          }

          @Override
          public KeycloakErrorResponse clone(KeycloakErrorResponse original) {
            // The copy reads through the interface getters, so any implementation of the interface
            // can be cloned into this class.
            return new KeycloakErrorResponseImpl(original);
          }
        });

    dtoFactory.registerProvider(
        KeycloakTokenResponse.class,
        new DtoProvider<KeycloakTokenResponse>() {
          public Class<? extends KeycloakTokenResponse> getImplClass() {
            return KeycloakTokenResponseImpl.class;
          }

          @Override
          public KeycloakTokenResponse newInstance() {
            return KeycloakTokenResponseImpl.make();
          }

          @Override
          public KeycloakTokenResponse fromJson(String str) {
            return KeycloakTokenResponseImpl.fromJsonString(str);
          }

          @Override
          public KeycloakTokenResponse fromJson(JsonElement jsonElm) {
            return KeycloakTokenResponseImpl.fromJsonElement(jsonElm);
          }

          @Override
          public KeycloakTokenResponse clone(KeycloakTokenResponse original) {
            return new KeycloakTokenResponseImpl(original);
          }
        });
  }

  @DTOImpl("server")
  public static class KeycloakErrorResponseImpl implements KeycloakErrorResponse, JsonSerializable {
    public static KeycloakErrorResponseImpl make() {
     return new KeycloakErrorResponseImpl();
    }
    public KeycloakErrorResponseImpl() {
    }
    protected String errorMessage;
    public String getErrorMessage() {
      return errorMessage;
    }
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }
    
    @Override
    public boolean equals(Object obj) {
      // The instanceof check also returns false for null and for any other implementation of the
      // interface, even one holding the same message.
      if (!(obj instanceof KeycloakErrorResponseImpl)) { return false; }
      KeycloakErrorResponseImpl other = (KeycloakErrorResponseImpl)obj;
      // This is a null-safe comparison: two null messages are equal, while null against non-null
      // is not.
      if (errorMessage != null) {
        if (!errorMessage.equals(other.errorMessage)) { return false; }
      } else if (other.errorMessage != null) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // A null message adds 0, so an empty instance hashes to 31 * 7 = 217. This stays consistent
      // with equals, which treats null messages as equal.
      hash = 31 * hash + (null == errorMessage ? 0 : errorMessage.hashCode());
      return hash;
    }

    public JsonElement toJsonElement() {
      // Gson builds the tree by reflecting over the declared fields, so every field is included.
      return gson.toJsonTree(this);
    }

    public void toJson(Writer w) {
      gson.toJson(this, w);
    }

    public String toJson() {
      return gson.toJson(this);
    }

    @Override
    public String toString() {
      // toString returns the JSON text rather than an identity string.
      return toJson(); 
    }

    public static KeycloakErrorResponseImpl fromJsonElement(JsonElement element) {
      // Gson fills fields by reflection. Unknown JSON keys are ignored, and keys that are absent
      // leave their fields null.
      return gson.fromJson(element, KeycloakErrorResponseImpl.class);
    }

    public static KeycloakErrorResponseImpl fromJsonString(String json) {
      return gson.fromJson(json, KeycloakErrorResponseImpl.class);
    }

    public KeycloakErrorResponseImpl(KeycloakErrorResponse toCopy) {
      this.errorMessage = toCopy.getErrorMessage();
    }
    
    /**
     * Sets the message on this instance, not on a copy, and returns it for chaining.
     */
    public KeycloakErrorResponse withErrorMessage(String value) {
      this.errorMessage = value;
      return this;
    }
  }

  @DTOImpl("server")
  public static class KeycloakTokenResponseImpl implements KeycloakTokenResponse, JsonSerializable {
    public static KeycloakTokenResponseImpl make() {
     return new KeycloakTokenResponseImpl();
    }
    public KeycloakTokenResponseImpl() {
    }
    protected String tokenType;
    public String getTokenType() {
      return tokenType;
    }
    public void setTokenType(String value) {
        this.tokenType = value;
    }
    protected String scope;
    public String getScope() {
      return scope;
    }
    public void setScope(String value) {
        this.scope = value;
    }
    /**
     * Gson uses the JSON key access_token for this field both when writing and when reading. The
     * other two fields have no annotation and keep their Java names.
     */
    @SerializedName("access_token")
    protected String accessToken;
    public String getAccessToken() {
      return accessToken;
    }
    public void setAccessToken(String value) {
        this.accessToken = value;
    }
    
    @Override
    public boolean equals(Object obj) {
      // Fields are compared in declaration order, and the first mismatch returns false. Null
      // fields match only other null fields.
      if (!(obj instanceof KeycloakTokenResponseImpl)) { return false; }
      KeycloakTokenResponseImpl other = (KeycloakTokenResponseImpl)obj;
      if (tokenType != null) {
        if (!tokenType.equals(other.tokenType)) { return false; }
      } else if (other.tokenType != null) { return false; }
      if (scope != null) {
        if (!scope.equals(other.scope)) { return false; }
      } else if (other.scope != null) { return false; }
      if (accessToken != null) {
        if (!accessToken.equals(other.accessToken)) { return false; }
      } else if (other.accessToken != null) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // The hash folds in each field with the multiplier 31. With all three fields null the result
      // is 7 * 31 * 31 * 31 = 208537.
      hash = 31 * hash + (null == tokenType ? 0 : tokenType.hashCode());
      hash = 31 * hash + (null == scope ? 0 : scope.hashCode());
      hash = 31 * hash + (null == accessToken ? 0 : accessToken.hashCode());
      return hash;
    }

    public JsonElement toJsonElement() {
      return gson.toJsonTree(this);
    }

    public void toJson(Writer w) {
      gson.toJson(this, w);
    }

    public String toJson() {
      return gson.toJson(this);
    }

    @Override
    public String toString() {
      // The JSON produced here includes the access token value.
      return toJson(); 
    }

    public static KeycloakTokenResponseImpl fromJsonElement(JsonElement element) {
      return gson.fromJson(element, KeycloakTokenResponseImpl.class);
    }

    public static KeycloakTokenResponseImpl fromJsonString(String json) {
      // The access_token key in the input fills accessToken. A key spelled accessToken would not
      // fill it.
      return gson.fromJson(json, KeycloakTokenResponseImpl.class);
    }

    /**
     * Copies all three fields through the interface getters. The strings are shared, not
     * duplicated.
     */
    public KeycloakTokenResponseImpl(KeycloakTokenResponse toCopy) {
      this.tokenType = toCopy.getTokenType();
      this.scope = toCopy.getScope();
      this.accessToken = toCopy.getAccessToken();
    }
    
    /**
     * Each with-method mutates this instance and returns it, so calls can be chained as
     * withTokenType(...).withScope(...).
     */
    public KeycloakTokenResponse withTokenType(String value) {
      this.tokenType = value;
      return this;
    }
    
    public KeycloakTokenResponse withScope(String value) {
      this.scope = value;
      return this;
    }
    
    public KeycloakTokenResponse withAccessToken(String value) {
      this.accessToken = value;
      return this;
    }
  }
}
