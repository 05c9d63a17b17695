/*
 * Registers server-side implementations of four resource DTO interfaces with the DTO factory and
 * defines those implementations as nested classes. accept registers one provider per interface,
 * and each provider hands creation, JSON parsing and cloning to the matching Impl class's make,
 * fromJsonString, fromJsonElement and copy constructor. Every Impl keeps plain fields, converts to
 * and from JSON through a single Gson instance taken from the factory, and compares by field
 * values. List fields stay null until an ensure method, a setter or Gson fills them, and list
 * getters wrap the backing list in a JsonArrayImpl. The copy constructors rebuild nested lists
 * element by element with new Impl objects.
 */
package org.eclipse.che.multiuser.resource.api.dto;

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
import org.eclipse.che.multiuser.resource.shared.dto.FreeResourcesLimitDto;
import org.eclipse.che.multiuser.resource.shared.dto.ProvidedResourcesDto;
import org.eclipse.che.multiuser.resource.shared.dto.ResourceDto;
import org.eclipse.che.multiuser.resource.shared.dto.ResourcesDetailsDto;

public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Shared by all four Impl classes for every serialization and parse. It is read from
   * DtoFactory.getInstance() when this class is initialized, so the factory singleton must be
   * obtainable at that point.
   */
  private static final Gson gson = DtoFactory.getInstance().getGson();

  /**
   * After this runs, dtoFactory can map each of the four interfaces to its Impl for new instances,
   * for parsing from a string or a JsonElement, and for cloning. The four provider blocks differ
   * only in the interface and Impl they name.
   */
  @Override
  public void accept(DtoFactory dtoFactory) {
    dtoFactory.registerProvider(
        FreeResourcesLimitDto.class,
        new DtoProvider<FreeResourcesLimitDto>() {
          @Override
          public Class<? extends FreeResourcesLimitDto> getImplClass() {
            return FreeResourcesLimitDtoImpl.class;
          }

          @Override
          public FreeResourcesLimitDto newInstance() {
            return FreeResourcesLimitDtoImpl.make();
          }

          @Override
          public FreeResourcesLimitDto fromJson(String json) {
            return FreeResourcesLimitDtoImpl.fromJsonString(json);
          }

          @Override
          public FreeResourcesLimitDto fromJson(JsonElement json) {
            return FreeResourcesLimitDtoImpl.fromJsonElement(json);
          }

          // The copy constructor reads origin only through interface getters, so origin may be any
          // FreeResourcesLimitDto implementation, not just this Impl.
          @Override
          public FreeResourcesLimitDto clone(FreeResourcesLimitDto origin) {
            return new FreeResourcesLimitDtoImpl(origin);
          }
        });
    dtoFactory.registerProvider(
        ProvidedResourcesDto.class,
        new DtoProvider<ProvidedResourcesDto>() {
          @Override
          public Class<? extends ProvidedResourcesDto> getImplClass() {
            return ProvidedResourcesDtoImpl.class;
          }

          @Override
          public ProvidedResourcesDto newInstance() {
            return ProvidedResourcesDtoImpl.make();
          }

          @Override
          public ProvidedResourcesDto fromJson(String json) {
            return ProvidedResourcesDtoImpl.fromJsonString(json);
          }

          @Override
          public ProvidedResourcesDto fromJson(JsonElement json) {
            return ProvidedResourcesDtoImpl.fromJsonElement(json);
          }

          @Override
          public ProvidedResourcesDto clone(ProvidedResourcesDto origin) {
            return new ProvidedResourcesDtoImpl(origin);
          }
        });
    dtoFactory.registerProvider(
        ResourceDto.class,
        new DtoProvider<ResourceDto>() {
          @Override
          public Class<? extends ResourceDto> getImplClass() {
            return ResourceDtoImpl.class;
          }

          @Override
          public ResourceDto newInstance() {
            return ResourceDtoImpl.make();
          }

          @Override
          public ResourceDto fromJson(String json) {
            return ResourceDtoImpl.fromJsonString(json);
          }

          @Override
          public ResourceDto fromJson(JsonElement json) {
            return ResourceDtoImpl.fromJsonElement(json);
          }

          @Override
          public ResourceDto clone(ResourceDto origin) {
            return new ResourceDtoImpl(origin);
          }
        });
    dtoFactory.registerProvider(
        ResourcesDetailsDto.class,
        new DtoProvider<ResourcesDetailsDto>() {
          @Override
          public Class<? extends ResourcesDetailsDto> getImplClass() {
            return ResourcesDetailsDtoImpl.class;
          }

          @Override
          public ResourcesDetailsDto newInstance() {
            return ResourcesDetailsDtoImpl.make();
          }

          @Override
          public ResourcesDetailsDto fromJson(String json) {
            return ResourcesDetailsDtoImpl.fromJsonString(json);
          }

          @Override
          public ResourcesDetailsDto fromJson(JsonElement json) {
            return ResourcesDetailsDtoImpl.fromJsonElement(json);
          }

          @Override
          public ResourcesDetailsDto clone(ResourcesDetailsDto origin) {
            return new ResourcesDetailsDtoImpl(origin);
          }
        });
  }

  /**
   * Pairs an account id with a list of resources.
   */
  @DTOImpl("server")
  public static class FreeResourcesLimitDtoImpl
      implements FreeResourcesLimitDto, JsonSerializable {
    /**
     * Stays null until ensureResources, setResources, withResources or Gson assigns it, and
     * setResources(null) puts it back to null.
     */
    protected List<ResourceDto> resources;

    protected String accountId;

    public static FreeResourcesLimitDtoImpl make() {
      return new FreeResourcesLimitDtoImpl();
    }

    public FreeResourcesLimitDtoImpl() {}

    /**
     * Never returns null, because the list is created first. As a side effect, calling it on a
     * fresh instance turns the field from null into an empty list, which changes what toJson then
     * writes for resources.
     */
    public List<ResourceDto> getResources() {
      ensureResources();
      return new JsonArrayImpl(resources);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to v
     * appear in this DTO and in its JSON.
     */
    public void setResources(List<ResourceDto> v) {
      resources = v;
    }

    public void addResources(ResourceDto v) {
      ensureResources();
      resources.add(v);
    }

    public void clearResources() {
      ensureResources();
      resources.clear();
    }

    /**
     * Shared lazy creation used by the getter, add, clear, equals and hashCode, so each of them
     * can assume a non-null list afterwards.
     */
    protected void ensureResources() {
      if (resources == null) {
        resources = new ArrayList<>();
      }
    }

    public String getAccountId() {
      return accountId;
    }

    public void setAccountId(String v) {
      accountId = v;
    }

    /**
     * Both sides are normalized with ensureResources before comparing, so a null list and an empty
     * list count as equal: make() equals make().withResources(new ArrayList<>()). This mutates
     * both objects. Because of the instanceof test, another FreeResourcesLimitDto implementation
     * with the same values never equals this one.
     */
    public boolean equals(Object o) {
      // instanceof is false if o is null.
      if (!(o instanceof FreeResourcesLimitDtoImpl)) {
        return false;
      }

      FreeResourcesLimitDtoImpl other = (FreeResourcesLimitDtoImpl) o;
      ensureResources();
      other.ensureResources();
      if (resources != null) {
        if (!resources.equals(other.resources)) return false;
      } else if (other.resources != null) return false;
      if (accountId != null) {
        if (!accountId.equals(other.accountId)) return false;
      } else if (other.accountId != null) return false;
      return true;
    }

    /**
     * ensureResources runs first so that a null list hashes like an empty list, which keeps the
     * hash consistent with equals. Example: an empty list (hash 1) and a null accountId give
     * 31*7+1 = 218, then 31*218+0 = 6758.
     */
    public int hashCode() {
      int hash = 7;
      ensureResources();
      hash = 31 * hash + (resources != null ? resources.hashCode() : 0);
      hash = 31 * hash + (accountId != null ? accountId.hashCode() : 0);
      return hash;
    }

    /**
     * Produces the same tree that toJson writes as text, using the shared Gson on this object's
     * fields.
     */
    public JsonElement toJsonElement() {
      return gson.toJsonTree(this);
    }

    @Override
    public void toJson(Writer w) {
      gson.toJson(this, w);
    }

    public String toJson() {
      return gson.toJson(this);
    }

    /**
     * Returns the JSON text, so logging or string concatenation prints every field.
     */
    public String toString() {
      return toJson();
    }

    /**
     * Gson builds the object and fills in the fields found in the JSON. Fields that are absent
     * stay null, so resources stays null until the next ensureResources.
     */
    public static FreeResourcesLimitDtoImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, FreeResourcesLimitDtoImpl.class);
    }

    public static FreeResourcesLimitDtoImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, FreeResourcesLimitDtoImpl.class);
    }

    /**
     * Copy constructor used by the provider's clone. When origin is an Impl, its getter never
     * returns null; another implementation may return null, and then resources stays null here.
     * Each non-null element becomes a new ResourceDtoImpl and null elements stay null, so changes
     * to the copy's elements do not reach origin.
     */
    public FreeResourcesLimitDtoImpl(FreeResourcesLimitDto origin) {
      List<ResourceDto> resourcesIn = origin.getResources();
      if (resourcesIn != null) {
        List<ResourceDto> resourcesOut = new ArrayList<>();
        for (ResourceDto resourcesIn_ : resourcesIn) {
          resourcesOut.add(
              resourcesIn_ == null ? null : new ResourceDtoImpl(resourcesIn_));
        }
        resources = resourcesOut;
      }
      accountId = origin.getAccountId();
    }

    /**
     * Like setResources, it stores v without copying. It returns this so calls can be chained, for
     * example make().withAccountId(a).withResources(list).
     */
    public FreeResourcesLimitDto withResources(List<ResourceDto> v) {
      this.resources = v;
      return this;
    }

    public FreeResourcesLimitDto withAccountId(String v) {
      this.accountId = v;
      return this;
    }
  }

  /**
   * Same pattern as FreeResourcesLimitDtoImpl, with one lazily created list and five scalar
   * fields.
   */
  @DTOImpl("server")
  public static class ProvidedResourcesDtoImpl
      implements ProvidedResourcesDto, JsonSerializable {
    /**
     * Boxed Long, so it can be null, unlike the primitive amount in ResourceDtoImpl; equals and
     * hashCode handle null for both time fields.
     */
    protected Long endTime;

    protected List<ResourceDto> resources;

    protected String providerId;

    protected String id;

    protected Long startTime;

    protected String owner;

    public static ProvidedResourcesDtoImpl make() {
      return new ProvidedResourcesDtoImpl();
    }

    public ProvidedResourcesDtoImpl() {}

    public Long getEndTime() {
      return endTime;
    }

    public void setEndTime(Long v) {
      endTime = v;
    }

    /**
     * Creates the list if needed and wraps it, so the result is never null.
     */
    public List<ResourceDto> getResources() {
      ensureResources();
      return new JsonArrayImpl(resources);
    }

    public void setResources(List<ResourceDto> v) {
      resources = v;
    }

    public void addResources(ResourceDto v) {
      ensureResources();
      resources.add(v);
    }

    public void clearResources() {
      ensureResources();
      resources.clear();
    }

    protected void ensureResources() {
      if (resources == null) {
        resources = new ArrayList<>();
      }
    }

    public String getProviderId() {
      return providerId;
    }

    public void setProviderId(String v) {
      providerId = v;
    }

    public String getId() {
      return id;
    }

    public void setId(String v) {
      id = v;
    }

    public Long getStartTime() {
      return startTime;
    }

    public void setStartTime(Long v) {
      startTime = v;
    }

    public String getOwner() {
      return owner;
    }

    public void setOwner(String v) {
      owner = v;
    }

    /**
     * Compares endTime, resources, providerId, id, startTime and owner in that order and stops at
     * the first difference. The resources list is normalized on both sides, so a null list equals
     * an empty one, and this call mutates both objects.
     */
    public boolean equals(Object o) {
      // instanceof is false if o is null.
      if (!(o instanceof ProvidedResourcesDtoImpl)) {
        return false;
      }

      ProvidedResourcesDtoImpl other = (ProvidedResourcesDtoImpl) o;
      if (endTime != null) {
        if (!endTime.equals(other.endTime)) return false;
      } else if (other.endTime != null) return false;
      ensureResources();
      other.ensureResources();
      if (resources != null) {
        if (!resources.equals(other.resources)) return false;
      } else if (other.resources != null) return false;
      if (providerId != null) {
        if (!providerId.equals(other.providerId)) return false;
      } else if (other.providerId != null) return false;
      if (id != null) {
        if (!id.equals(other.id)) return false;
      } else if (other.id != null) return false;
      if (startTime != null) {
        if (!startTime.equals(other.startTime)) return false;
      } else if (other.startTime != null) return false;
      if (owner != null) {
        if (!owner.equals(other.owner)) return false;
      } else if (other.owner != null) return false;
      return true;
    }

    /**
     * Folds the six fields in the same order equals checks them, each step as 31*hash plus the
     * field hash, with 0 for null. ensureResources makes a null list contribute 1, the same as an
     * empty ArrayList.
     */
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (endTime != null ? endTime.hashCode() : 0);
      ensureResources();
      hash = 31 * hash + (resources != null ? resources.hashCode() : 0);
      hash = 31 * hash + (providerId != null ? providerId.hashCode() : 0);
      hash = 31 * hash + (id != null ? id.hashCode() : 0);
      hash = 31 * hash + (startTime != null ? startTime.hashCode() : 0);
      hash = 31 * hash + (owner != null ? owner.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return gson.toJsonTree(this);
    }

    @Override
    public void toJson(Writer w) {
      gson.toJson(this, w);
    }

    public String toJson() {
      return gson.toJson(this);
    }

    public String toString() {
      return toJson();
    }

    public static ProvidedResourcesDtoImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, ProvidedResourcesDtoImpl.class);
    }

    public static ProvidedResourcesDtoImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, ProvidedResourcesDtoImpl.class);
    }

    /**
     * endTime and startTime are copied as the same Long references, which is enough because Long
     * is immutable. Only the resources list is rebuilt, with a new ResourceDtoImpl for each
     * non-null element.
     */
    public ProvidedResourcesDtoImpl(ProvidedResourcesDto origin) {
      endTime = origin.getEndTime();
      List<ResourceDto> resourcesIn = origin.getResources();
      if (resourcesIn != null) {
        List<ResourceDto> resourcesOut = new ArrayList<>();
        for (ResourceDto resourcesIn_ : resourcesIn) {
          resourcesOut.add(
              resourcesIn_ == null ? null : new ResourceDtoImpl(resourcesIn_));
        }
        resources = resourcesOut;
      }
      providerId = origin.getProviderId();
      id = origin.getId();
      startTime = origin.getStartTime();
      owner = origin.getOwner();
    }

    public ProvidedResourcesDto withEndTime(Long v) {
      this.endTime = v;
      return this;
    }

    /**
     * Stores v as is, with no copy and no null check; a later getResources call replaces null with
     * an empty list.
     */
    public ProvidedResourcesDto withResources(List<ResourceDto> v) {
      this.resources = v;
      return this;
    }

    public ProvidedResourcesDto withProviderId(String v) {
      this.providerId = v;
      return this;
    }

    public ProvidedResourcesDto withId(String v) {
      this.id = v;
      return this;
    }

    public ProvidedResourcesDto withStartTime(Long v) {
      this.startTime = v;
      return this;
    }

    public ProvidedResourcesDto withOwner(String v) {
      this.owner = v;
      return this;
    }
  }

  /**
   * A single resource described by type, unit and amount, with no nested objects.
   */
  @DTOImpl("server")
  public static class ResourceDtoImpl implements ResourceDto, JsonSerializable {
    protected String type;

    protected String unit;

    /**
     * Primitive, so it is 0 after make() and stays 0 when the JSON has no amount; it can never be
     * null.
     */
    protected long amount;

    public static ResourceDtoImpl make() {
      return new ResourceDtoImpl();
    }

    public ResourceDtoImpl() {}

    public String getType() {
      return type;
    }

    public void setType(String v) {
      type = v;
    }

    public String getUnit() {
      return unit;
    }

    public void setUnit(String v) {
      unit = v;
    }

    public long getAmount() {
      return amount;
    }

    public void setAmount(long v) {
      amount = v;
    }

    public boolean equals(Object o) {
      // instanceof is false if o is null.
      if (!(o instanceof ResourceDtoImpl)) {
        return false;
      }

      // type and unit are compared null-safely, and amount is compared as a primitive in the
      // following lines.
      ResourceDtoImpl other = (ResourceDtoImpl) o;
      if (type != null) {
        if (!type.equals(other.type)) return false;
      } else if (other.type != null) return false;
      if (unit != null) {
        if (!unit.equals(other.unit)) return false;
      } else if (other.unit != null) return false;
      if (amount != other.amount) return false;
      return true;
    }

    /**
     * Example: with type and unit null and amount 5, hash goes 7, then 217, then 6727, then
     * 31*6727 + 5 = 208542, since Long.hashCode of 5 is 5.
     */
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      hash = 31 * hash + (unit != null ? unit.hashCode() : 0);
      // Long.hashCode folds the high and low 32 bits with xor, so amounts above the int range
      // still spread across hash values.
      hash = 31 * hash + Long.valueOf(amount).hashCode();
      return hash;
    }

    public JsonElement toJsonElement() {
      return gson.toJsonTree(this);
    }

    @Override
    public void toJson(Writer w) {
      gson.toJson(this, w);
    }

    public String toJson() {
      return gson.toJson(this);
    }

    public String toString() {
      return toJson();
    }

    public static ResourceDtoImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, ResourceDtoImpl.class);
    }

    public static ResourceDtoImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, ResourceDtoImpl.class);
    }

    /**
     * All three fields are immutable values, so this field-by-field copy already gives a fully
     * independent object.
     */
    public ResourceDtoImpl(ResourceDto origin) {
      type = origin.getType();
      unit = origin.getUnit();
      amount = origin.getAmount();
    }

    public ResourceDto withType(String v) {
      this.type = v;
      return this;
    }

    public ResourceDto withUnit(String v) {
      this.unit = v;
      return this;
    }

    public ResourceDto withAmount(long v) {
      this.amount = v;
      return this;
    }
  }

  /**
   * Combines an account id, a list of provided-resource entries and a list of total resources.
   * Each list is created lazily by its own ensure method.
   */
  @DTOImpl("server")
  public static class ResourcesDetailsDtoImpl implements ResourcesDetailsDto, JsonSerializable {
    protected String accountId;

    protected List<ProvidedResourcesDto> providedResources;

    protected List<ResourceDto> totalResources;

    public static ResourcesDetailsDtoImpl make() {
      return new ResourcesDetailsDtoImpl();
    }

    public ResourcesDetailsDtoImpl() {}

    public String getAccountId() {
      return accountId;
    }

    public void setAccountId(String v) {
      accountId = v;
    }

    /**
     * Never returns null. Calling it fills a null providedResources with an empty list, but
     * totalResources is left untouched.
     */
    public List<ProvidedResourcesDto> getProvidedResources() {
      ensureProvidedResources();
      return new JsonArrayImpl(providedResources);
    }

    public void setProvidedResources(List<ProvidedResourcesDto> v) {
      providedResources = v;
    }

    public void addProvidedResources(ProvidedResourcesDto v) {
      ensureProvidedResources();
      providedResources.add(v);
    }

    public void clearProvidedResources() {
      ensureProvidedResources();
      providedResources.clear();
    }

    protected void ensureProvidedResources() {
      if (providedResources == null) {
        providedResources = new ArrayList<>();
      }
    }

    public List<ResourceDto> getTotalResources() {
      ensureTotalResources();
      return new JsonArrayImpl(totalResources);
    }

    public void setTotalResources(List<ResourceDto> v) {
      totalResources = v;
    }

    /**
     * Creates totalResources if it is null, then appends v, including null values.
     */
    public void addTotalResources(ResourceDto v) {
      ensureTotalResources();
      totalResources.add(v);
    }

    public void clearTotalResources() {
      ensureTotalResources();
      totalResources.clear();
    }

    protected void ensureTotalResources() {
      if (totalResources == null) {
        totalResources = new ArrayList<>();
      }
    }

    /**
     * Each list is normalized on both sides just before it is compared, so null and empty count as
     * equal for both lists. This mutates both objects.
     */
    public boolean equals(Object o) {
      // instanceof is false if o is null.
      if (!(o instanceof ResourcesDetailsDtoImpl)) {
        return false;
      }

      ResourcesDetailsDtoImpl other = (ResourcesDetailsDtoImpl) o;
      if (accountId != null) {
        if (!accountId.equals(other.accountId)) return false;
      } else if (other.accountId != null) return false;
      ensureProvidedResources();
      other.ensureProvidedResources();
      if (providedResources != null) {
        if (!providedResources.equals(other.providedResources)) return false;
      } else if (other.providedResources != null) return false;
      ensureTotalResources();
      other.ensureTotalResources();
      if (totalResources != null) {
        if (!totalResources.equals(other.totalResources)) return false;
      } else if (other.totalResources != null) return false;
      return true;
    }

    /**
     * Each ensure call runs just before its field is folded in, matching the normalization in
     * equals, so objects that differ only in null versus empty lists get the same hash.
     */
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (accountId != null ? accountId.hashCode() : 0);
      ensureProvidedResources();
      hash = 31 * hash + (providedResources != null ? providedResources.hashCode() : 0);
      ensureTotalResources();
      hash = 31 * hash + (totalResources != null ? totalResources.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return gson.toJsonTree(this);
    }

    @Override
    public void toJson(Writer w) {
      gson.toJson(this, w);
    }

    public String toJson() {
      return gson.toJson(this);
    }

    public String toString() {
      return toJson();
    }

    public static ResourcesDetailsDtoImpl fromJsonElement(JsonElement jsonElem) {
      return gson.fromJson(jsonElem, ResourcesDetailsDtoImpl.class);
    }

    public static ResourcesDetailsDtoImpl fromJsonString(String jsonString) {
      return gson.fromJson(jsonString, ResourcesDetailsDtoImpl.class);
    }

    /**
     * Copies two levels deep. Each ProvidedResourcesDto element becomes a new
     * ProvidedResourcesDtoImpl, whose own constructor in turn copies its resources, and each total
     * resource becomes a new ResourceDtoImpl. Null elements stay null in both lists.
     */
    public ResourcesDetailsDtoImpl(ResourcesDetailsDto origin) {
      accountId = origin.getAccountId();
      List<ProvidedResourcesDto> providedResourcesIn = origin.getProvidedResources();
      if (providedResourcesIn != null) {
        List<ProvidedResourcesDto> providedResourcesOut = new ArrayList<>();
        for (ProvidedResourcesDto providedResourcesIn_ : providedResourcesIn) {
          providedResourcesOut.add(
              providedResourcesIn_ == null ? null : new ProvidedResourcesDtoImpl(providedResourcesIn_));
        }
        providedResources = providedResourcesOut;
      }
      List<ResourceDto> totalResourcesIn = origin.getTotalResources();
      if (totalResourcesIn != null) {
        List<ResourceDto> totalResourcesOut = new ArrayList<>();
        for (ResourceDto totalResourcesIn_ : totalResourcesIn) {
          totalResourcesOut.add(
              totalResourcesIn_ == null ? null : new ResourceDtoImpl(totalResourcesIn_));
        }
        totalResources = totalResourcesOut;
      }
    }

    public ResourcesDetailsDto withAccountId(String v) {
      this.accountId = v;
      return this;
    }

    /**
     * Stores v without copying or checking for null, then returns this for chaining.
     */
    public ResourcesDetailsDto withProvidedResources(List<ProvidedResourcesDto> v) {
      this.providedResources = v;
      return this;
    }

    public ResourcesDetailsDto withTotalResources(List<ResourceDto> v) {
      this.totalResources = v;
      return this;
    }
  }
}
