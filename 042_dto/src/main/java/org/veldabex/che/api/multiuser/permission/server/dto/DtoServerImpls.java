/*
 * Registers server-side implementations of two permission DTO interfaces with a DtoFactory and
 * defines those implementations as nested classes. accept adds one DtoProvider per interface, and
 * each provider sends creation, JSON parsing and cloning to the matching class's static factories
 * or copy constructor. Both classes share one Gson taken from the DtoFactory singleton for reading
 * and writing JSON. Their list fields are created lazily, so getters, adders, equals and hashCode
 * treat a null list as an empty one. Setters and with* methods change the object in place, and the
 * with* methods return the same object for chaining.
 */
package org.veldabex.che.api.multiuser.permission.server.dto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.multiuser.api.permission.shared.dto.DomainDto;
import org.eclipse.che.multiuser.api.permission.shared.dto.PermissionsDto;

/** Server implementations of DTO */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Set when the class is initialised, so DtoFactory.getInstance() must already work at that
   * point. JSON output and parsing in both nested classes follow this Gson's configuration.
   */
  private static final Gson gson = DtoFactory.getInstance().getGson();

  /**
   * Binds DomainDto and PermissionsDto to their implementation classes, so the factory can build,
   * parse and clone either interface without naming the concrete type.
   */
  public void accept(DtoFactory dtoFactory) {
    dtoFactory.registerProvider(
        DomainDto.class,
        new DtoProvider<DomainDto>() {
          public Class<? extends DomainDto> getImplClass() {
            return DomainDtoImpl.class;
          }

          @Override
          public DomainDto newInstance() {
            return DomainDtoImpl.make();
          }

          @Override
          public DomainDto fromJson(String json) {
            return DomainDtoImpl.fromJsonString(json);
          }

          @Override
          public DomainDto fromJson(JsonElement json) {
            return DomainDtoImpl.fromJsonElement(json);
          }

          @Override
          public DomainDto clone(DomainDto origin) {
            // The copy constructor puts the actions into a new ArrayList, so adding to or clearing
            // the clone does not change the origin's list.
            return new DomainDtoImpl(origin);
          }
        });
    dtoFactory.registerProvider(
        PermissionsDto.class,
        new DtoProvider<PermissionsDto>() {
          public Class<? extends PermissionsDto> getImplClass() {
            return PermissionsDtoImpl.class;
          }

          @Override
          public PermissionsDto newInstance() {
            return PermissionsDtoImpl.make();
          }

          @Override
          public PermissionsDto fromJson(String json) {
            return PermissionsDtoImpl.fromJsonString(json);
          }

          @Override
          public PermissionsDto fromJson(JsonElement json) {
            return PermissionsDtoImpl.fromJsonElement(json);
          }

          @Override
          public PermissionsDto clone(PermissionsDto origin) {
            return new PermissionsDtoImpl(origin);
          }
        });
  }

  /**
   * Holds a boxed flag, an id and a list of action names, with setters, fluent with* methods and
   * JSON conversion through the shared Gson.
   */
  @DTOImpl("server")
  public static class DomainDtoImpl implements DomainDto, JsonSerializable {

    public static DomainDtoImpl make() {
      return new DomainDtoImpl();
    }

    /**
     * Boxed, so null (unset) is a separate state from false, and equals treats the two as
     * different.
     */
    protected Boolean instanceRequired;

    protected String id;

    protected List<String> allowedActions;

    public DomainDtoImpl() {}

    @Override
    public Boolean isInstanceRequired() {
      return this.instanceRequired;
    }

    public void setInstanceRequired(Boolean v) {
      this.instanceRequired = v;
    }

    @Override
    public String getId() {
      return this.id;
    }

    public void setId(String v) {
      this.id = v;
    }

    @Override
    public List<String> getAllowedActions() {
      // Creates an empty list first, so this getter never returns null, even after
      // setAllowedActions(null).
      ensureAllowedActions();
      return new JsonArrayImpl<String>(this.allowedActions);
    }

    public void setAllowedActions(List<String> v) {
      // Stores the given reference as is, so later adds and clears act on the caller's list; null
      // is allowed and is replaced with an empty list on the next access.
      this.allowedActions = v;
    }

    public void addAllowedActions(String v) {
      ensureAllowedActions();
      this.allowedActions.add(v);
    }

    public void clearAllowedActions() {
      ensureAllowedActions();
      this.allowedActions.clear();
    }

    protected void ensureAllowedActions() {
      if (this.allowedActions == null) {
        this.allowedActions = new ArrayList<String>();
      }
    }

    @Override
    public boolean equals(Object o) {
      // The check is on the concrete class, so another DomainDto implementation with the same
      // values is not equal to this one.
      if (!(o instanceof DomainDtoImpl)) {
        return false;
      }
      DomainDtoImpl other = (DomainDtoImpl) o;
      if (this.instanceRequired != null) {
        if (!this.instanceRequired.equals(other.instanceRequired)) {
          return false;
        }
      } else if (other.instanceRequired != null) {
        return false;
      }
      if (this.id != null) {
        if (!this.id.equals(other.id)) {
          return false;
        }
      } else if (other.id != null) {
        return false;
      }
      // Fills in empty lists on both objects before comparing, so a null list and an empty list
      // compare equal; as a side effect, equals changes both objects.
      ensureAllowedActions();
      other.ensureAllowedActions();
      if (this.allowedActions != null) {
        if (!this.allowedActions.equals(other.allowedActions)) {
          return false;
        }
      } else if (other.allowedActions != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 7 and folds each field in with a multiplier of 31. A null list is hashed as an
      // empty ArrayList (hash 1), which keeps it consistent with equals. With every field null:
      // ((7*31+0)*31+0)*31+1 = 208538.
      int hash = 7;
      hash = (hash * 31) + (this.instanceRequired != null ? this.instanceRequired.hashCode() : 0);
      hash = (hash * 31) + (this.id != null ? this.id.hashCode() : 0);
      ensureAllowedActions();
      hash = (hash * 31) + (this.allowedActions != null ? this.allowedActions.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      // Gson reads the fields directly, so a list left null is written as null unless a getter or
      // equals has filled it in first.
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
      // Returns the JSON form, so logging an instance shows the serialized fields.
      return toJson();
    }

    public static DomainDtoImpl fromJsonElement(JsonElement jsonElem) {
      // Fields missing from the JSON stay at their defaults, and a missing list stays null until
      // something accesses it.
      return gson.fromJson(jsonElem, DomainDtoImpl.class);
    }

    public static DomainDtoImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, DomainDtoImpl.class);
    }

    /**
     * Reads through the origin's getters. With a DomainDtoImpl origin, getAllowedActions has
     * already turned null into an empty list, so the copy always gets a list. A null origin throws
     * NullPointerException at the first getter.
     */
    public DomainDtoImpl(DomainDto origin) {
      this.instanceRequired = origin.isInstanceRequired();
      this.id = origin.getId();
      List<String> allowedActionsIn = origin.getAllowedActions();
      if (allowedActionsIn != null) {
        List<String> allowedActionsOut = new ArrayList<String>();
        for (String allowedActionsIn_ : allowedActionsIn) {
          allowedActionsOut.add(allowedActionsIn_);
        }
        this.allowedActions = allowedActionsOut;
      }
    }

    /**
     * Same effect as setInstanceRequired, but returns this so calls can be chained.
     */
    public DomainDto withInstanceRequired(Boolean v) {
      this.instanceRequired = v;
      return this;
    }

    @Override
    public DomainDto withId(String v) {
      this.id = v;
      return this;
    }

    @Override
    public DomainDto withAllowedActions(List<String> v) {
      // Keeps the caller's list without copying, the same as setAllowedActions.
      this.allowedActions = v;
      return this;
    }
  }

  /**
   * Holds an instance id, a user id, a domain id and an action list, using the same lazy-list,
   * equality and Gson rules as DomainDtoImpl.
   */
  @DTOImpl("server")
  public static class PermissionsDtoImpl implements PermissionsDto, JsonSerializable {

    public static PermissionsDtoImpl make() {
      return new PermissionsDtoImpl();
    }

    protected String instanceId;

    protected List<String> actions;

    protected String userId;

    protected String domainId;

    public PermissionsDtoImpl() {}

    @Override
    public String getInstanceId() {
      return this.instanceId;
    }

    public void setInstanceId(String v) {
      this.instanceId = v;
    }

    @Override
    public List<String> getActions() {
      ensureActions();
      // ensureActions runs first, so callers get an empty list and not null.
      return new JsonArrayImpl<String>(this.actions);
    }

    public void setActions(List<String> v) {
      this.actions = v;
    }

    /**
     * Adds to whatever list is stored, including one passed to setActions or withActions, so the
     * caller that passed that list sees the change.
     */
    public void addActions(String v) {
      ensureActions();
      this.actions.add(v);
    }

    public void clearActions() {
      ensureActions();
      this.actions.clear();
    }

    protected void ensureActions() {
      if (this.actions == null) {
        this.actions = new ArrayList<String>();
      }
    }

    @Override
    public String getUserId() {
      return this.userId;
    }

    public void setUserId(String v) {
      this.userId = v;
    }

    @Override
    public String getDomainId() {
      return this.domainId;
    }

    public void setDomainId(String v) {
      this.domainId = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof PermissionsDtoImpl)) {
        return false;
      }
      PermissionsDtoImpl other = (PermissionsDtoImpl) o;
      if (this.instanceId != null) {
        if (!this.instanceId.equals(other.instanceId)) {
          return false;
        }
      } else if (other.instanceId != null) {
        return false;
      }
      // As in DomainDtoImpl, this fills in empty lists on both sides, so null and empty actions
      // compare equal, and both objects are changed.
      ensureActions();
      other.ensureActions();
      if (this.actions != null) {
        if (!this.actions.equals(other.actions)) {
          return false;
        }
      } else if (other.actions != null) {
        return false;
      }
      if (this.userId != null) {
        if (!this.userId.equals(other.userId)) {
          return false;
        }
      } else if (other.userId != null) {
        return false;
      }
      if (this.domainId != null) {
        if (!this.domainId.equals(other.domainId)) {
          return false;
        }
      } else if (other.domainId != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The field order here (instanceId, actions, userId, domainId) sets the result. With every
      // field null: (((7*31+0)*31+1)*31+0)*31+0 = 6465608.
      int hash = 7;
      hash = (hash * 31) + (this.instanceId != null ? this.instanceId.hashCode() : 0);
      ensureActions();
      hash = (hash * 31) + (this.actions != null ? this.actions.hashCode() : 0);
      hash = (hash * 31) + (this.userId != null ? this.userId.hashCode() : 0);
      hash = (hash * 31) + (this.domainId != null ? this.domainId.hashCode() : 0);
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

    public static PermissionsDtoImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, PermissionsDtoImpl.class);
    }

    public static PermissionsDtoImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, PermissionsDtoImpl.class);
    }

    /**
     * Copies actions into a new ArrayList so the copy and the origin do not share a list. The
     * three ids are copied by reference, and a null origin throws NullPointerException.
     */
    public PermissionsDtoImpl(PermissionsDto origin) {
      this.instanceId = origin.getInstanceId();
      List<String> actionsIn = origin.getActions();
      if (actionsIn != null) {
        List<String> actionsOut = new ArrayList<String>();
        for (String actionsIn_ : actionsIn) {
          actionsOut.add(actionsIn_);
        }
        this.actions = actionsOut;
      }
      this.userId = origin.getUserId();
      this.domainId = origin.getDomainId();
    }

    @Override
    public PermissionsDto withInstanceId(String v) {
      this.instanceId = v;
      return this;
    }

    @Override
    public PermissionsDto withActions(List<String> v) {
      // Stores the list without copying. A later addActions or clearActions changes the caller's
      // list directly.
      this.actions = v;
      return this;
    }

    @Override
    public PermissionsDto withUserId(String v) {
      this.userId = v;
      return this;
    }

    @Override
    public PermissionsDto withDomainId(String v) {
      this.domainId = v;
      return this;
    }
  }
}
