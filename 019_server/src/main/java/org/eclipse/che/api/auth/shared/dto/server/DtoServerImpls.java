/*
 * Registers server-side implementations of four DTO interfaces (credentials, an OAuth token, a
 * plain token and an OAuth authenticator descriptor) with a DtoFactory, so the factory can create,
 * parse and clone them by interface. Each implementation is a mutable bean whose fields are read
 * and written by plain accessors and by chaining with-methods. All JSON conversion in both
 * directions goes through one shared Gson instance taken from the factory. Equality and hashing
 * compare every field null-safely, and the descriptor's link list is created lazily, so a null
 * list and an empty one behave the same.
 */
package org.eclipse.che.api.auth.shared.dto.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.che.api.auth.shared.dto.Credentials;
import org.eclipse.che.api.auth.shared.dto.OAuthToken;
import org.eclipse.che.api.auth.shared.dto.Token;
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.security.oauth.shared.dto.OAuthAuthenticatorDescriptor;

/**
 * The DtoFactory passes itself to accept, which adds one provider per DTO interface; until that
 * runs the factory has no mapping from these interfaces to their implementations.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
  /**
   * Fetched once when the class loads and shared by every implementation below for both
   * serializing and parsing, so all of them follow whatever Gson configuration the factory
   * supplies.
   */
  private static final Gson gson = DtoFactory.getInstance().getGson();

  @Override
  public void accept(DtoFactory dtoFactory) {

    // The provider ties the interface to its implementation: newInstance gives an empty bean, the
    // two fromJson overloads parse text or a parsed tree, and clone builds a new implementation
    // from any Credentials through the copy constructor.
    dtoFactory.registerProvider(
        Credentials.class,
        new DtoProvider<Credentials>() {
          public Class<? extends Credentials> getImplClass() {
            return CredentialsImpl.class;
          }

          @Override
          public Credentials newInstance() {
            return CredentialsImpl.make();
          }

          @Override
          public Credentials fromJson(String json) {
            return CredentialsImpl.fromJsonString(json);
          }

          @Override
          public Credentials fromJson(JsonElement json) {
            return CredentialsImpl.fromJsonElement(json);
          }

          @Override
          public Credentials clone(Credentials origin) {
            // The result is always a new CredentialsImpl, even when origin is another
            // implementation of the interface, so changing the clone leaves origin untouched.
            return new CredentialsImpl(origin);
          }
        });

    // Wired exactly like the Credentials provider, but for OAuthToken and OAuthTokenImpl.
    dtoFactory.registerProvider(
        OAuthToken.class,
        new DtoProvider<OAuthToken>() {
          public Class<? extends OAuthToken> getImplClass() {
            return OAuthTokenImpl.class;
          }

          @Override
          public OAuthToken newInstance() {
            return OAuthTokenImpl.make();
          }

          @Override
          public OAuthToken fromJson(String json) {
            return OAuthTokenImpl.fromJsonString(json);
          }

          @Override
          public OAuthToken fromJson(JsonElement json) {
            return OAuthTokenImpl.fromJsonElement(json);
          }

          @Override
          public OAuthToken clone(OAuthToken origin) {
            return new OAuthTokenImpl(origin);
          }
        });

    // Wired the same way for Token and TokenImpl.
    dtoFactory.registerProvider(
        Token.class,
        new DtoProvider<Token>() {
          public Class<? extends Token> getImplClass() {
            return TokenImpl.class;
          }

          @Override
          public Token newInstance() {
            return TokenImpl.make();
          }

          @Override
          public Token fromJson(String json) {
            return TokenImpl.fromJsonString(json);
          }

          @Override
          public Token fromJson(JsonElement json) {
            return TokenImpl.fromJsonElement(json);
          }

          @Override
          public Token clone(Token origin) {
            return new TokenImpl(origin);
          }
        });

    // Wired the same way for OAuthAuthenticatorDescriptor; its clone also copies the link list, as
    // the copy constructor shows.
    dtoFactory.registerProvider(
        OAuthAuthenticatorDescriptor.class,
        new DtoProvider<OAuthAuthenticatorDescriptor>() {
          public Class<? extends OAuthAuthenticatorDescriptor> getImplClass() {
            return OAuthAuthenticatorDescriptorImpl.class;
          }

          @Override
          public OAuthAuthenticatorDescriptor newInstance() {
            return OAuthAuthenticatorDescriptorImpl.make();
          }

          @Override
          public OAuthAuthenticatorDescriptor fromJson(String json) {
            return OAuthAuthenticatorDescriptorImpl.fromJsonString(json);
          }

          @Override
          public OAuthAuthenticatorDescriptor fromJson(JsonElement json) {
            return OAuthAuthenticatorDescriptorImpl.fromJsonElement(json);
          }

          @Override
          public OAuthAuthenticatorDescriptor clone(OAuthAuthenticatorDescriptor origin) {
            return new OAuthAuthenticatorDescriptorImpl(origin);
          }
        });

  }

  /**
   * A mutable bean with three string fields, all null after construction; Gson fills and reads the
   * protected fields directly.
   */
  @DTOImpl("server")
  public static class CredentialsImpl implements Credentials, org.eclipse.che.dto.server.JsonSerializable {
    /**
     * Static factory used by the provider's newInstance; it returns a bean with every field null.
     */
    public static CredentialsImpl make() {
      return new CredentialsImpl();
    }
    
    protected String password;
    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String v) {
        this.password = v;
    }


    protected String realm;
    @Override
    public String getRealm() {
        return realm;
    }

    @Override
    public void setRealm(String v) {
        this.realm = v;
    }


    protected String username;
    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String v) {
        this.username = v;
    }

    /**
     * No-argument constructor used by make.
     */
    public CredentialsImpl() { }

    @Override
    public boolean equals(Object o) {
      // Only CredentialsImpl instances and their subclasses can be equal, so a null argument or
      // another Credentials implementation returns false.
      if (!(o instanceof CredentialsImpl)) return false;
      CredentialsImpl that = (CredentialsImpl) o;
      
      // Each field counts as equal when both values are null or when equals holds between them;
      // the first mismatch returns false straight away.
      if (this.password != null) {
          if (!this.password.equals(that.password)) return false;
      } else if (that.password != null) {
          return false;
      }

      if (this.realm != null) {
          if (!this.realm.equals(that.realm)) return false;
      } else if (that.realm != null) {
          return false;
      }

      if (this.username != null) {
          if (!this.username.equals(that.username)) return false;
      } else if (that.username != null) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Seed 7 with a multiplier of 31 for each field, null counting as 0. With all three fields
      // null: 31*7 = 217, then 31*217 = 6727, then 31*6727 = 208537. Fields are mixed in the same
      // order equals compares them.
      int hash = 7;
      hash = 31 * hash + (password != null ? password.hashCode() : 0);
      hash = 31 * hash + (realm != null ? realm.hashCode() : 0);
      hash = 31 * hash + (username != null ? username.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      // Builds the JSON tree from the object's fields rather than through the getters.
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
      // The string form is the same JSON that toJson yields.
      return toJson();
    }

    public static CredentialsImpl fromJsonElement(JsonElement jsonElem) {
      // Parsing produces a CredentialsImpl directly; keys that are absent leave their fields null.
      return gson.fromJson(jsonElem, CredentialsImpl.class);
    }

    public static CredentialsImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, CredentialsImpl.class);
    }

    /**
     * Copies the three values from any Credentials through its getters; a null origin throws
     * NullPointerException.
     */
    public CredentialsImpl(Credentials origin) {
        this.password = origin.getPassword();
        this.realm = origin.getRealm();
        this.username = origin.getUsername();
    }

    

    /**
     * Sets the field on this same instance and returns it, so calls can be chained; no copy is
     * made.
     */
    public Credentials withPassword(String v) {
        this.password = v;
        return this;
    }

    public Credentials withRealm(String v) {
        this.realm = v;
        return this;
    }

    public Credentials withUsername(String v) {
        this.username = v;
        return this;
    }

  }

  /**
   * Same bean pattern as CredentialsImpl, with token and scope fields.
   */
  @DTOImpl("server")
  public static class OAuthTokenImpl implements OAuthToken, org.eclipse.che.dto.server.JsonSerializable {
    public static OAuthTokenImpl make() {
      return new OAuthTokenImpl();
    }
    
    protected String token;
    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String v) {
        this.token = v;
    }


    protected String scope;
    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public void setScope(String v) {
        this.scope = v;
    }

    public OAuthTokenImpl() { }

    @Override
    public boolean equals(Object o) {
      // Null, or any object that is not an OAuthTokenImpl, gives false; otherwise token and then
      // scope are compared null-safely.
      if (!(o instanceof OAuthTokenImpl)) return false;
      OAuthTokenImpl that = (OAuthTokenImpl) o;
      
      if (this.token != null) {
          if (!this.token.equals(that.token)) return false;
      } else if (that.token != null) {
          return false;
      }

      if (this.scope != null) {
          if (!this.scope.equals(that.scope)) return false;
      } else if (that.scope != null) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With both fields null the result is 31*(31*7) = 6727.
      hash = 31 * hash + (token != null ? token.hashCode() : 0);
      hash = 31 * hash + (scope != null ? scope.hashCode() : 0);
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
      return toJson();
    }

    public static OAuthTokenImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, OAuthTokenImpl.class);
    }

    public static OAuthTokenImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, OAuthTokenImpl.class);
    }

    /**
     * Copies token and scope through the getters of any OAuthToken; a null origin throws
     * NullPointerException.
     */
    public OAuthTokenImpl(OAuthToken origin) {
        this.token = origin.getToken();
        this.scope = origin.getScope();
    }

    

    /**
     * Both with-methods change this instance and return it for chaining.
     */
    public OAuthToken withToken(String v) {
        this.token = v;
        return this;
    }

    public OAuthToken withScope(String v) {
        this.scope = v;
        return this;
    }

  }

  /**
   * Single-field bean holding one string value.
   */
  @DTOImpl("server")
  public static class TokenImpl implements Token, org.eclipse.che.dto.server.JsonSerializable {
    public static TokenImpl make() {
      return new TokenImpl();
    }
    
    protected String value;
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String v) {
        this.value = v;
    }

    public TokenImpl() { }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof TokenImpl)) return false;
      TokenImpl that = (TokenImpl) o;
      
      if (this.value != null) {
          if (!this.value.equals(that.value)) return false;
      } else if (that.value != null) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // A null value gives 31*7 = 217; otherwise the result is 217 plus the string's hash code.
      hash = 31 * hash + (value != null ? value.hashCode() : 0);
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
      return toJson();
    }

    public static TokenImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, TokenImpl.class);
    }

    public static TokenImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, TokenImpl.class);
    }

    /**
     * Copies the value from any Token; a null origin throws NullPointerException.
     */
    public TokenImpl(Token origin) {
        this.value = origin.getValue();
    }

    

    public Token withValue(String v) {
        this.value = v;
        return this;
    }

  }

  /**
   * Bean with a link list and a name; the list may stay null until a method that calls ensureLinks
   * touches it.
   */
  @DTOImpl("server")
  public static class OAuthAuthenticatorDescriptorImpl implements OAuthAuthenticatorDescriptor, org.eclipse.che.dto.server.JsonSerializable {
    public static OAuthAuthenticatorDescriptorImpl make() {
      return new OAuthAuthenticatorDescriptorImpl();
    }
    
    protected List<Link> links;
    @Override
    public List<Link> getLinks() {
        // The list is created first if needed, so the caller never gets null; each call returns a
        // fresh JsonArrayImpl built over the field.
        ensureLinks();
        return new JsonArrayImpl<>(links);
    }

    @Override
    public void setLinks(List<Link> v) {
        // A null here is allowed; the next accessor that calls ensureLinks replaces it with an
        // empty list.
        this.links = v;
    }

    /**
     * Creates the list on first use, so adding works even when nothing was ever set.
     */
    public void addLinks(Link v) {
        ensureLinks();
        this.links.add(v);
    }

    public void clearLinks() {
        ensureLinks();
        this.links.clear();
    }

    /**
     * Lazy initialization shared by the accessors, equals and hashCode; it runs only when the
     * field is null and keeps any list already present.
     */
    protected void ensureLinks() {
        if (this.links == null) {
            this.links = new ArrayList<>();
        }
    }

    protected String name;
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String v) {
        this.name = v;
    }

    public OAuthAuthenticatorDescriptorImpl() { }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof OAuthAuthenticatorDescriptorImpl)) return false;
      OAuthAuthenticatorDescriptorImpl that = (OAuthAuthenticatorDescriptorImpl) o;
      // Both lists are initialized before comparing, so a descriptor that never had links equals
      // one with an empty list. This changes the state of both objects, including the argument.
      ensureLinks();
      that.ensureLinks();
      if (this.links != null) {
          if (!this.links.equals(that.links)) return false;
      } else if (that.links != null) {
          return false;
      }

      if (this.name != null) {
          if (!this.name.equals(that.name)) return false;
      } else if (that.name != null) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // Initializing here keeps hashCode consistent with equals. Empty list and null name: the
      // empty list hashes to 1, so 31*7+1 = 218, then 31*218 = 6758.
      ensureLinks();
      hash = 31 * hash + (links != null ? links.hashCode() : 0);
      hash = 31 * hash + (name != null ? name.hashCode() : 0);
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
      return toJson();
    }

    public static OAuthAuthenticatorDescriptorImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, OAuthAuthenticatorDescriptorImpl.class);
    }

    public static OAuthAuthenticatorDescriptorImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, OAuthAuthenticatorDescriptorImpl.class);
    }

    /**
     * Copies the list into a new ArrayList, and each non-null Link into a new LinkImpl. If origin
     * reports null links, the field stays null until ensureLinks runs. A null origin throws
     * NullPointerException.
     */
    public OAuthAuthenticatorDescriptorImpl(OAuthAuthenticatorDescriptor origin) {
        List<Link> linksIn = origin.getLinks();
        if (linksIn != null) {
            List<Link> linksOut = new ArrayList<>();
            for(Link linksIn_: linksIn) {
                linksOut.add(linksIn_ == null ? null : new org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl(linksIn_));
            }
            links = linksOut;
        }
        // The name is copied after the links.
        this.name = origin.getName();
    }

    

    /**
     * Stores the given list itself, not a copy, and returns this; a null argument has the same
     * lazy handling as setLinks.
     */
    public OAuthAuthenticatorDescriptor withLinks(List<Link> v) {
        this.links = v;
        return this;
    }

    /**
     * Changes the name on this instance and returns it for chaining.
     */
    public OAuthAuthenticatorDescriptor withName(String v) {
        this.name = v;
        return this;
    }

  }
}
