/*
 * Holds the server-side implementations of the DTO interfaces imported above and registers them
 * with a DtoFactory. accept registers one provider per interface, and each provider hands
 * creation, JSON parsing and copying to the matching nested Impl class. Each Impl class is a
 * mutable bean with getters, setters, fluent with-methods, field-by-field equals and hashCode, and
 * JSON output through the static gson field. Every class parses and prints with that one Gson
 * instance, so whatever settings it carries apply to all of them alike.
 */
package org.eclipse.che.agent.exec.shared.dto.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;

import org.eclipse.che.agent.exec.shared.dto.GetProcessLogsRequestDto;
import org.eclipse.che.agent.exec.shared.dto.GetProcessLogsResponseDto;
import org.eclipse.che.agent.exec.shared.dto.GetProcessRequestDto;
import org.eclipse.che.agent.exec.shared.dto.GetProcessResponseDto;
import org.eclipse.che.agent.exec.shared.dto.GetProcessesRequestDto;
import org.eclipse.che.agent.exec.shared.dto.GetProcessesResponseDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessKillRequestDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessKillResponseDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessStartRequestDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessStartResponseDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessSubscribeRequestDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessSubscribeResponseDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessUnSubscribeRequestDto;
import org.eclipse.che.agent.exec.shared.dto.ProcessUnSubscribeResponseDto;
import org.eclipse.che.agent.exec.shared.dto.UpdateSubscriptionRequestDto;
import org.eclipse.che.agent.exec.shared.dto.UpdateSubscriptionResponseDto;
import org.eclipse.che.agent.exec.shared.dto.event.ConnectedEventDto;
import org.eclipse.che.agent.exec.shared.dto.event.ProcessDiedEventDto;
import org.eclipse.che.agent.exec.shared.dto.event.ProcessStartedEventDto;
import org.eclipse.che.agent.exec.shared.dto.event.ProcessStdErrEventDto;
import org.eclipse.che.agent.exec.shared.dto.event.ProcessStdOutEventDto;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;

/**
 * Plays the visitor role: the factory calls accept, and accept fills the factory with providers.
 * The class keeps no instance state. Its only shared state is the static gson field at the end of
 * the class body, which every nested Impl class uses for reading and writing JSON.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
    /**
     * Makes twenty registerProvider calls, one for each imported DTO interface, in the same order
     * as the nested classes below. No registration depends on another, so their order does not
     * matter to the code shown here. A new DTO needs both a registration here and a nested Impl
     * class; with only one of the two, the factory cannot build that type.
     */
    public void accept(DtoFactory factory) {
        // Each provider is an anonymous class with five methods, and each method is a single call
        // into GetProcessLogsRequestDtoImpl. The provider keeps no state of its own, so one
        // instance per interface serves every call the factory forwards to it.
        factory.registerProvider(GetProcessLogsRequestDto.class, new DtoProvider<GetProcessLogsRequestDto>() {
            // Names the concrete class behind the interface, so code that holds only the interface
            // type can reach the Impl class, for example to hand it to Gson.
            public Class<? extends GetProcessLogsRequestDto> getImplClass() {
                return GetProcessLogsRequestDtoImpl.class;
            }
            @Override
            public GetProcessLogsRequestDto newInstance() {
                // Goes through make(), which calls the no-argument constructor. The new object
                // starts with Java defaults: skip, limit and pid are 0, and format, till and from
                // are null.
                return GetProcessLogsRequestDtoImpl.make();
            }

            @Override
            public GetProcessLogsRequestDto fromJson(String json) {
                // Parsing is done by the shared Gson in fromJsonString. Malformed text raises
                // Gson's JsonSyntaxException, and keys missing from the JSON leave the constructor
                // defaults in place.
                return GetProcessLogsRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public GetProcessLogsRequestDto fromJson(JsonElement json) {
                // Used when the JSON has already been parsed into a tree, for example as one
                // element of a larger message, so the text does not have to be parsed a second
                // time.
                return GetProcessLogsRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public GetProcessLogsRequestDto clone(GetProcessLogsRequestDto from) {
                // Copies through the copy constructor, which reads each value from the interface
                // getters, so the source may be any implementation of GetProcessLogsRequestDto.
                // The result is a separate object: with-calls or setters on it do not affect the
                // source. A null source throws NullPointerException at its first getter call.
                return new GetProcessLogsRequestDtoImpl(from);
            }
        }

        );
        // Follows the same five-method pattern as the registration above, this time for
        // GetProcessLogsResponseDtoImpl, whose three fields are all strings. A fresh instance from
        // newInstance therefore has every field set to null.
        factory.registerProvider(GetProcessLogsResponseDto.class, new DtoProvider<GetProcessLogsResponseDto>() {
            public Class<? extends GetProcessLogsResponseDto> getImplClass() {
                return GetProcessLogsResponseDtoImpl.class;
            }
            @Override
            public GetProcessLogsResponseDto newInstance() {
                return GetProcessLogsResponseDtoImpl.make();
            }

            @Override
            public GetProcessLogsResponseDto fromJson(String json) {
                return GetProcessLogsResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public GetProcessLogsResponseDto fromJson(JsonElement json) {
                return GetProcessLogsResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public GetProcessLogsResponseDto clone(GetProcessLogsResponseDto from) {
                return new GetProcessLogsResponseDtoImpl(from);
            }
        }

        );
        // Registers the request that carries only a pid. A fresh instance has pid 0. A JSON object
        // without a pid key also yields 0, so a caller cannot tell an absent pid from an explicit
        // 0.
        factory.registerProvider(GetProcessRequestDto.class, new DtoProvider<GetProcessRequestDto>() {
            public Class<? extends GetProcessRequestDto> getImplClass() {
                return GetProcessRequestDtoImpl.class;
            }
            @Override
            public GetProcessRequestDto newInstance() {
                return GetProcessRequestDtoImpl.make();
            }

            @Override
            public GetProcessRequestDto fromJson(String json) {
                return GetProcessRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public GetProcessRequestDto fromJson(JsonElement json) {
                return GetProcessRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public GetProcessRequestDto clone(GetProcessRequestDto from) {
                return new GetProcessRequestDtoImpl(from);
            }
        }

        );
        // Registers the full process description, which has seven fields. clone copies all seven
        // through the interface getters, including isAlive and getExitCode.
        factory.registerProvider(GetProcessResponseDto.class, new DtoProvider<GetProcessResponseDto>() {
            public Class<? extends GetProcessResponseDto> getImplClass() {
                return GetProcessResponseDtoImpl.class;
            }
            @Override
            public GetProcessResponseDto newInstance() {
                return GetProcessResponseDtoImpl.make();
            }

            @Override
            public GetProcessResponseDto fromJson(String json) {
                return GetProcessResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public GetProcessResponseDto fromJson(JsonElement json) {
                return GetProcessResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public GetProcessResponseDto clone(GetProcessResponseDto from) {
                return new GetProcessResponseDtoImpl(from);
            }
        }

        );
        // Registers the request that carries a single boolean. newInstance and JSON without the
        // key both give all == false.
        factory.registerProvider(GetProcessesRequestDto.class, new DtoProvider<GetProcessesRequestDto>() {
            public Class<? extends GetProcessesRequestDto> getImplClass() {
                return GetProcessesRequestDtoImpl.class;
            }
            @Override
            public GetProcessesRequestDto newInstance() {
                return GetProcessesRequestDtoImpl.make();
            }

            @Override
            public GetProcessesRequestDto fromJson(String json) {
                return GetProcessesRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public GetProcessesRequestDto fromJson(JsonElement json) {
                return GetProcessesRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public GetProcessesRequestDto clone(GetProcessesRequestDto from) {
                return new GetProcessesRequestDtoImpl(from);
            }
        }

        );
        // Registers the per-process entry type. It has the same fields as GetProcessResponseDto
        // except exitCode, so clone copies six values.
        factory.registerProvider(GetProcessesResponseDto.class, new DtoProvider<GetProcessesResponseDto>() {
            public Class<? extends GetProcessesResponseDto> getImplClass() {
                return GetProcessesResponseDtoImpl.class;
            }
            @Override
            public GetProcessesResponseDto newInstance() {
                return GetProcessesResponseDtoImpl.make();
            }

            @Override
            public GetProcessesResponseDto fromJson(String json) {
                return GetProcessesResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public GetProcessesResponseDto fromJson(JsonElement json) {
                return GetProcessesResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public GetProcessesResponseDto clone(GetProcessesResponseDto from) {
                return new GetProcessesResponseDtoImpl(from);
            }
        }

        );
        // Registers the pid-only request used for killing a process. Its provider behaves like the
        // one for GetProcessRequestDto but produces its own Impl class, and the two kinds of
        // object never compare equal to each other.
        factory.registerProvider(ProcessKillRequestDto.class, new DtoProvider<ProcessKillRequestDto>() {
            public Class<? extends ProcessKillRequestDto> getImplClass() {
                return ProcessKillRequestDtoImpl.class;
            }
            @Override
            public ProcessKillRequestDto newInstance() {
                return ProcessKillRequestDtoImpl.make();
            }

            @Override
            public ProcessKillRequestDto fromJson(String json) {
                return ProcessKillRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessKillRequestDto fromJson(JsonElement json) {
                return ProcessKillRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessKillRequestDto clone(ProcessKillRequestDto from) {
                return new ProcessKillRequestDtoImpl(from);
            }
        }

        );
        // Registers a response with one string and one int. Parsing an empty object gives text
        // null and pid 0.
        factory.registerProvider(ProcessKillResponseDto.class, new DtoProvider<ProcessKillResponseDto>() {
            public Class<? extends ProcessKillResponseDto> getImplClass() {
                return ProcessKillResponseDtoImpl.class;
            }
            @Override
            public ProcessKillResponseDto newInstance() {
                return ProcessKillResponseDtoImpl.make();
            }

            @Override
            public ProcessKillResponseDto fromJson(String json) {
                return ProcessKillResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessKillResponseDto fromJson(JsonElement json) {
                return ProcessKillResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessKillResponseDto clone(ProcessKillResponseDto from) {
                return new ProcessKillResponseDtoImpl(from);
            }
        }

        );
        // Registers the start request, which holds three strings and no pid.
        factory.registerProvider(ProcessStartRequestDto.class, new DtoProvider<ProcessStartRequestDto>() {
            public Class<? extends ProcessStartRequestDto> getImplClass() {
                return ProcessStartRequestDtoImpl.class;
            }
            @Override
            public ProcessStartRequestDto newInstance() {
                return ProcessStartRequestDtoImpl.make();
            }

            @Override
            public ProcessStartRequestDto fromJson(String json) {
                return ProcessStartRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessStartRequestDto fromJson(JsonElement json) {
                return ProcessStartRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessStartRequestDto clone(ProcessStartRequestDto from) {
                return new ProcessStartRequestDtoImpl(from);
            }
        }

        );
        // Registers the start response. Its Impl class exposes the boolean through getAlive rather
        // than isAlive, and clone reads it that way.
        factory.registerProvider(ProcessStartResponseDto.class, new DtoProvider<ProcessStartResponseDto>() {
            public Class<? extends ProcessStartResponseDto> getImplClass() {
                return ProcessStartResponseDtoImpl.class;
            }
            @Override
            public ProcessStartResponseDto newInstance() {
                return ProcessStartResponseDtoImpl.make();
            }

            @Override
            public ProcessStartResponseDto fromJson(String json) {
                return ProcessStartResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessStartResponseDto fromJson(JsonElement json) {
                return ProcessStartResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessStartResponseDto clone(ProcessStartResponseDto from) {
                return new ProcessStartResponseDtoImpl(from);
            }
        }

        );
        // Registers the subscribe request, which holds two strings and a pid.
        factory.registerProvider(ProcessSubscribeRequestDto.class, new DtoProvider<ProcessSubscribeRequestDto>() {
            public Class<? extends ProcessSubscribeRequestDto> getImplClass() {
                return ProcessSubscribeRequestDtoImpl.class;
            }
            @Override
            public ProcessSubscribeRequestDto newInstance() {
                return ProcessSubscribeRequestDtoImpl.make();
            }

            @Override
            public ProcessSubscribeRequestDto fromJson(String json) {
                return ProcessSubscribeRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessSubscribeRequestDto fromJson(JsonElement json) {
                return ProcessSubscribeRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessSubscribeRequestDto clone(ProcessSubscribeRequestDto from) {
                return new ProcessSubscribeRequestDtoImpl(from);
            }
        }

        );
        // Registers the subscribe response, which holds eventTypes, text and pid.
        factory.registerProvider(ProcessSubscribeResponseDto.class, new DtoProvider<ProcessSubscribeResponseDto>() {
            public Class<? extends ProcessSubscribeResponseDto> getImplClass() {
                return ProcessSubscribeResponseDtoImpl.class;
            }
            @Override
            public ProcessSubscribeResponseDto newInstance() {
                return ProcessSubscribeResponseDtoImpl.make();
            }

            @Override
            public ProcessSubscribeResponseDto fromJson(String json) {
                return ProcessSubscribeResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessSubscribeResponseDto fromJson(JsonElement json) {
                return ProcessSubscribeResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessSubscribeResponseDto clone(ProcessSubscribeResponseDto from) {
                return new ProcessSubscribeResponseDtoImpl(from);
            }
        }

        );
        // Registers the unsubscribe request. It has the same three fields as the subscribe
        // request, yet a subscribe and an unsubscribe object with equal values are still unequal,
        // because each equals method checks its own Impl class.
        factory.registerProvider(ProcessUnSubscribeRequestDto.class, new DtoProvider<ProcessUnSubscribeRequestDto>() {
            public Class<? extends ProcessUnSubscribeRequestDto> getImplClass() {
                return ProcessUnSubscribeRequestDtoImpl.class;
            }
            @Override
            public ProcessUnSubscribeRequestDto newInstance() {
                return ProcessUnSubscribeRequestDtoImpl.make();
            }

            @Override
            public ProcessUnSubscribeRequestDto fromJson(String json) {
                return ProcessUnSubscribeRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessUnSubscribeRequestDto fromJson(JsonElement json) {
                return ProcessUnSubscribeRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessUnSubscribeRequestDto clone(ProcessUnSubscribeRequestDto from) {
                return new ProcessUnSubscribeRequestDtoImpl(from);
            }
        }

        );
        // Registers the unsubscribe response, which holds text and pid.
        factory.registerProvider(ProcessUnSubscribeResponseDto.class, new DtoProvider<ProcessUnSubscribeResponseDto>() {
            public Class<? extends ProcessUnSubscribeResponseDto> getImplClass() {
                return ProcessUnSubscribeResponseDtoImpl.class;
            }
            @Override
            public ProcessUnSubscribeResponseDto newInstance() {
                return ProcessUnSubscribeResponseDtoImpl.make();
            }

            @Override
            public ProcessUnSubscribeResponseDto fromJson(String json) {
                return ProcessUnSubscribeResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessUnSubscribeResponseDto fromJson(JsonElement json) {
                return ProcessUnSubscribeResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessUnSubscribeResponseDto clone(ProcessUnSubscribeResponseDto from) {
                return new ProcessUnSubscribeResponseDtoImpl(from);
            }
        }

        );
        // Registers the subscription update request, which holds eventTypes and pid.
        factory.registerProvider(UpdateSubscriptionRequestDto.class, new DtoProvider<UpdateSubscriptionRequestDto>() {
            public Class<? extends UpdateSubscriptionRequestDto> getImplClass() {
                return UpdateSubscriptionRequestDtoImpl.class;
            }
            @Override
            public UpdateSubscriptionRequestDto newInstance() {
                return UpdateSubscriptionRequestDtoImpl.make();
            }

            @Override
            public UpdateSubscriptionRequestDto fromJson(String json) {
                return UpdateSubscriptionRequestDtoImpl.fromJsonString(json);
            }

            @Override
            public UpdateSubscriptionRequestDto fromJson(JsonElement json) {
                return UpdateSubscriptionRequestDtoImpl.fromJsonElement(json);
            }

            @Override
            public UpdateSubscriptionRequestDto clone(UpdateSubscriptionRequestDto from) {
                return new UpdateSubscriptionRequestDtoImpl(from);
            }
        }

        );
        // Registers the subscription update response, which holds eventTypes, text and pid.
        factory.registerProvider(UpdateSubscriptionResponseDto.class, new DtoProvider<UpdateSubscriptionResponseDto>() {
            public Class<? extends UpdateSubscriptionResponseDto> getImplClass() {
                return UpdateSubscriptionResponseDtoImpl.class;
            }
            @Override
            public UpdateSubscriptionResponseDto newInstance() {
                return UpdateSubscriptionResponseDtoImpl.make();
            }

            @Override
            public UpdateSubscriptionResponseDto fromJson(String json) {
                return UpdateSubscriptionResponseDtoImpl.fromJsonString(json);
            }

            @Override
            public UpdateSubscriptionResponseDto fromJson(JsonElement json) {
                return UpdateSubscriptionResponseDtoImpl.fromJsonElement(json);
            }

            @Override
            public UpdateSubscriptionResponseDto clone(UpdateSubscriptionResponseDto from) {
                return new UpdateSubscriptionResponseDtoImpl(from);
            }
        }

        );
        // Registers the first of the five event types from the event package. This one holds three
        // strings: channel, time and text.
        factory.registerProvider(ConnectedEventDto.class, new DtoProvider<ConnectedEventDto>() {
            public Class<? extends ConnectedEventDto> getImplClass() {
                return ConnectedEventDtoImpl.class;
            }
            @Override
            public ConnectedEventDto newInstance() {
                return ConnectedEventDtoImpl.make();
            }

            @Override
            public ConnectedEventDto fromJson(String json) {
                return ConnectedEventDtoImpl.fromJsonString(json);
            }

            @Override
            public ConnectedEventDto fromJson(JsonElement json) {
                return ConnectedEventDtoImpl.fromJsonElement(json);
            }

            @Override
            public ConnectedEventDto clone(ConnectedEventDto from) {
                return new ConnectedEventDtoImpl(from);
            }
        }

        );
        // Registers the died event, which holds commandLine, name, time, nativePid and pid.
        factory.registerProvider(ProcessDiedEventDto.class, new DtoProvider<ProcessDiedEventDto>() {
            public Class<? extends ProcessDiedEventDto> getImplClass() {
                return ProcessDiedEventDtoImpl.class;
            }
            @Override
            public ProcessDiedEventDto newInstance() {
                return ProcessDiedEventDtoImpl.make();
            }

            @Override
            public ProcessDiedEventDto fromJson(String json) {
                return ProcessDiedEventDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessDiedEventDto fromJson(JsonElement json) {
                return ProcessDiedEventDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessDiedEventDto clone(ProcessDiedEventDto from) {
                return new ProcessDiedEventDtoImpl(from);
            }
        }

        );
        // Registers the started event. It has the same five fields as the died event but is a
        // distinct Impl class.
        factory.registerProvider(ProcessStartedEventDto.class, new DtoProvider<ProcessStartedEventDto>() {
            public Class<? extends ProcessStartedEventDto> getImplClass() {
                return ProcessStartedEventDtoImpl.class;
            }
            @Override
            public ProcessStartedEventDto newInstance() {
                return ProcessStartedEventDtoImpl.make();
            }

            @Override
            public ProcessStartedEventDto fromJson(String json) {
                return ProcessStartedEventDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessStartedEventDto fromJson(JsonElement json) {
                return ProcessStartedEventDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessStartedEventDto clone(ProcessStartedEventDto from) {
                return new ProcessStartedEventDtoImpl(from);
            }
        }

        );
        // Registers the stderr event, which holds time, text and pid.
        factory.registerProvider(ProcessStdErrEventDto.class, new DtoProvider<ProcessStdErrEventDto>() {
            public Class<? extends ProcessStdErrEventDto> getImplClass() {
                return ProcessStdErrEventDtoImpl.class;
            }
            @Override
            public ProcessStdErrEventDto newInstance() {
                return ProcessStdErrEventDtoImpl.make();
            }

            @Override
            public ProcessStdErrEventDto fromJson(String json) {
                return ProcessStdErrEventDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessStdErrEventDto fromJson(JsonElement json) {
                return ProcessStdErrEventDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessStdErrEventDto clone(ProcessStdErrEventDto from) {
                return new ProcessStdErrEventDtoImpl(from);
            }
        }

        );
        // Registers the stdout event. Its fields match the stderr event, and this is the last of
        // the twenty registrations made in accept.
        factory.registerProvider(ProcessStdOutEventDto.class, new DtoProvider<ProcessStdOutEventDto>() {
            public Class<? extends ProcessStdOutEventDto> getImplClass() {
                return ProcessStdOutEventDtoImpl.class;
            }
            @Override
            public ProcessStdOutEventDto newInstance() {
                return ProcessStdOutEventDtoImpl.make();
            }

            @Override
            public ProcessStdOutEventDto fromJson(String json) {
                return ProcessStdOutEventDtoImpl.fromJsonString(json);
            }

            @Override
            public ProcessStdOutEventDto fromJson(JsonElement json) {
                return ProcessStdOutEventDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProcessStdOutEventDto clone(ProcessStdOutEventDto from) {
                return new ProcessStdOutEventDtoImpl(from);
            }
        }

        );
    }

    /**
     * Bean for GetProcessLogsRequestDto with three ints and three strings. The DTOImpl annotation
     * carries the value "server". All state sits in protected fields that Gson reads and writes by
     * reflection, so the field names, not the getter names, decide which JSON members are produced
     * or read.
     */
    @DTOImpl("server")
    public static class GetProcessLogsRequestDtoImpl implements GetProcessLogsRequestDto, JsonSerializable {
        /**
         * Static creator that the provider's newInstance calls. It does the same as the
         * no-argument constructor.
         */
        public static GetProcessLogsRequestDtoImpl make() {
            return new GetProcessLogsRequestDtoImpl();
        }

        /**
         * Gson uses this no-argument constructor when it builds an instance during fromJson, and
         * then fills in only the fields that appear in the input.
         */
        public GetProcessLogsRequestDtoImpl() {
        }

        public int getSkip() {
            return skip;
        }

        public void setSkip(int new_skip) {
            this.skip = new_skip;
        }

        /**
         * Written by setSkip, by withSkip, by the copy constructor and by Gson. Values are taken
         * as given, so negative numbers pass through unchecked.
         */
        protected int skip;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int new_limit) {
            this.limit = new_limit;
        }

        /**
         * Like skip, this is a plain int with no range check anywhere in the class. It defaults to
         * 0.
         */
        protected int limit;

        public String getFormat() {
            return format;
        }

        public void setFormat(String new_format) {
            this.format = new_format;
        }

        /**
         * Stored exactly as passed. It may be null, which equals and hashCode treat as a value of
         * its own.
         */
        protected String format;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        public String getTill() {
            return till;
        }

        public void setTill(String new_till) {
            this.till = new_till;
        }

        protected String till;

        public String getFrom() {
            return from;
        }

        public void setFrom(String new_from) {
            this.from = new_from;
        }

        protected String from;

        /**
         * Returns false for anything that is not a GetProcessLogsRequestDtoImpl, including null
         * and other implementations of the same interface. After that it compares the six fields
         * in declaration order and returns at the first difference.
         */
        public boolean equals(Object o) {
            if (!(o instanceof GetProcessLogsRequestDtoImpl)) {
                return false;
            }
            GetProcessLogsRequestDtoImpl other = (GetProcessLogsRequestDtoImpl) o;
            // Primitive fields are compared with !=. Example: skip 10 against skip 10 passes,
            // while limit 5 against limit 6 returns false here before any string is looked at.
            if (this.skip != other.skip) {
                return false;
            }
            if (this.limit != other.limit) {
                return false;
            }
            // Each string is checked by reference first, so two nulls or the same String object
            // pass at once. If only this side is null, the next check returns false. If only the
            // other side is null, String.equals(null) is false. So null counts as equal only to
            // null.
            if (this.format != other.format) {
                if (this.format == null) {
                    return false;
                }
                if (!this.format.equals(other.format)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            if (this.till != other.till) {
                if (this.till == null) {
                    return false;
                }
                if (!this.till.equals(other.till)) {
                    return false;
                }
            }
            if (this.from != other.from) {
                if (this.from == null) {
                    return false;
                }
                if (!this.from.equals(other.from)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Starts at 7 and folds in each field by multiplying by 31 and adding the field's hash,
         * with null strings counting as 0. It covers the same six fields as equals, so equal
         * objects hash alike. Every field is mutable and part of the hash, so an instance must not
         * be changed while it is a key in a hash-based collection.
         */
        public int hashCode() {
            int hash = 7;
            // Integer.valueOf(x).hashCode() is just x. For a fresh instance every term is 0, so
            // the result is 7 times 31 to the sixth power, which is 6212525767. That overflows int
            // and wraps silently to 1917558471, which is fine for a hash.
            hash = (hash * 31) + Integer.valueOf(this.skip).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.limit).hashCode();
            hash = (hash * 31) + ((this.format == null) ? 0 : this.format.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            hash = (hash * 31) + ((this.till == null) ? 0 : this.till.hashCode());
            hash = (hash * 31) + ((this.from == null) ? 0 : this.from.hashCode());
            return hash;
        }

        /**
         * Builds a Gson tree of this object without going through text, so it can be embedded in a
         * larger JsonObject before being written.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        /**
         * Streams the JSON straight into the caller's writer. An IO failure surfaces as Gson's
         * JsonIOException rather than a checked IOException.
         */
        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        /**
         * Builds the full JSON text in memory. toString calls this, so logging the object also
         * serializes it.
         */
        public String toJson() {
            return gson.toJson(this);
        }

        /**
         * Returns JSON rather than a debug string. Any change to the shared Gson settings also
         * changes what this method returns.
         */
        public String toString() {
            return toJson();
        }

        /**
         * Static parser used by the provider. A JsonElement that is not an object, such as a
         * number, makes Gson throw JsonSyntaxException.
         */
        public static GetProcessLogsRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, GetProcessLogsRequestDtoImpl.class);
        }

        /**
         * Gson returns null for null input, so callers that may pass null must check the result
         * before using it.
         */
        public static GetProcessLogsRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, GetProcessLogsRequestDtoImpl.class);
        }

        /**
         * Copy constructor used by the provider's clone. It reads the six values through the
         * interface getters in declaration order, so it works with any implementation. Strings are
         * immutable, so sharing the references gives an independent copy in effect.
         */
        public GetProcessLogsRequestDtoImpl(GetProcessLogsRequestDto from) {
            this.skip = from.getSkip();
            this.limit = from.getLimit();
            this.format = from.getFormat();
            this.pid = from.getPid();
            this.till = from.getTill();
            this.from = from.getFrom();
        }

        /**
         * Each with-method changes this object and returns it, so calls can be chained, for
         * example make().withPid(3).withLimit(50). No new instance is made, and other code holding
         * the same reference sees the change.
         */
        @Override
        public GetProcessLogsRequestDto withSkip(int skip) {
            this.skip = skip;
            return this;
        }

        @Override
        public GetProcessLogsRequestDto withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetProcessLogsRequestDto withFormat(String format) {
            this.format = format;
            return this;
        }

        @Override
        public GetProcessLogsRequestDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

        @Override
        public GetProcessLogsRequestDto withTill(String till) {
            this.till = till;
            return this;
        }

        @Override
        public GetProcessLogsRequestDto withFrom(String from) {
            this.from = from;
            return this;
        }

    }

    /**
     * Bean for GetProcessLogsResponseDto with three string fields. It has no primitives, so a
     * fresh instance or one parsed from an empty JSON object has all three fields null.
     */
    @DTOImpl("server")
    public static class GetProcessLogsResponseDtoImpl implements GetProcessLogsResponseDto, JsonSerializable {
        public static GetProcessLogsResponseDtoImpl make() {
            return new GetProcessLogsResponseDtoImpl();
        }

        public GetProcessLogsResponseDtoImpl() {
        }

        public String getTime() {
            return time;
        }

        public void setTime(String new_time) {
            this.time = new_time;
        }

        protected String time;

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public String getKind() {
            return kind;
        }

        public void setKind(String new_kind) {
            this.kind = new_kind;
        }

        protected String kind;

        /**
         * Checks time, text and kind in that order. Each uses the reference-then-equals pattern,
         * so null matches only null.
         */
        public boolean equals(Object o) {
            if (!(o instanceof GetProcessLogsResponseDtoImpl)) {
                return false;
            }
            GetProcessLogsResponseDtoImpl other = (GetProcessLogsResponseDtoImpl) o;
            if (this.time != other.time) {
                if (this.time == null) {
                    return false;
                }
                if (!this.time.equals(other.time)) {
                    return false;
                }
            }
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.kind != other.kind) {
                if (this.kind == null) {
                    return false;
                }
                if (!this.kind.equals(other.kind)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * With all three fields null the result is 7 × 31 × 31 × 31 = 208537. A change to the
         * order of the lines below would change every hash value but would not break the contract
         * with equals.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.time == null) ? 0 : this.time.hashCode());
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + ((this.kind == null) ? 0 : this.kind.hashCode());
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static GetProcessLogsResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, GetProcessLogsResponseDtoImpl.class);
        }

        public static GetProcessLogsResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, GetProcessLogsResponseDtoImpl.class);
        }

        /**
         * Copies time, text and kind through the getters. A null source throws
         * NullPointerException on the first getter call.
         */
        public GetProcessLogsResponseDtoImpl(GetProcessLogsResponseDto from) {
            this.time = from.getTime();
            this.text = from.getText();
            this.kind = from.getKind();
        }

        /**
         * Sets time and returns the same object for chaining. No check is made on the format of
         * the string.
         */
        @Override
        public GetProcessLogsResponseDto withTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public GetProcessLogsResponseDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public GetProcessLogsResponseDto withKind(String kind) {
            this.kind = kind;
            return this;
        }

    }

    /**
     * Bean holding a single int, pid. Its equals and hashCode depend on that value alone.
     */
    @DTOImpl("server")
    public static class GetProcessRequestDtoImpl implements GetProcessRequestDto, JsonSerializable {
        public static GetProcessRequestDtoImpl make() {
            return new GetProcessRequestDtoImpl();
        }

        /**
         * Gson also uses this constructor. A payload without pid leaves it at 0.
         */
        public GetProcessRequestDtoImpl() {
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Only another GetProcessRequestDtoImpl with the same pid is equal. A
         * ProcessKillRequestDtoImpl with the same pid is not.
         */
        public boolean equals(Object o) {
            if (!(o instanceof GetProcessRequestDtoImpl)) {
                return false;
            }
            GetProcessRequestDtoImpl other = (GetProcessRequestDtoImpl) o;
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Works out to 7 × 31 + pid. Example: pid 5 gives 217 + 5 = 222, and pid 0 gives 217.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static GetProcessRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, GetProcessRequestDtoImpl.class);
        }

        public static GetProcessRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, GetProcessRequestDtoImpl.class);
        }

        /**
         * Copies the one value through getPid.
         */
        public GetProcessRequestDtoImpl(GetProcessRequestDto from) {
            this.pid = from.getPid();
        }

        @Override
        public GetProcessRequestDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean for the full process description: three strings, one boolean and three ints. JSON
     * absent any key gives defaults of null, false or 0, so a missing alive reads as false and a
     * missing exitCode reads as 0.
     */
    @DTOImpl("server")
    public static class GetProcessResponseDtoImpl implements GetProcessResponseDto, JsonSerializable {
        public static GetProcessResponseDtoImpl make() {
            return new GetProcessResponseDtoImpl();
        }

        public GetProcessResponseDtoImpl() {
        }

        public String getCommandLine() {
            return commandLine;
        }

        public void setCommandLine(String new_commandLine) {
            this.commandLine = new_commandLine;
        }

        protected String commandLine;

        /**
         * Uses the is-prefix for the boolean. The JSON member name comes from the field alive, not
         * from this method.
         */
        public boolean isAlive() {
            return alive;
        }

        public void setAlive(boolean new_alive) {
            this.alive = new_alive;
        }

        protected boolean alive;

        public String getName() {
            return name;
        }

        public void setName(String new_name) {
            this.name = new_name;
        }

        protected String name;

        public String getType() {
            return type;
        }

        public void setType(String new_type) {
            this.type = new_type;
        }

        protected String type;

        public int getNativePid() {
            return nativePid;
        }

        public void setNativePid(int new_nativePid) {
            this.nativePid = new_nativePid;
        }

        protected int nativePid;

        public int getExitCode() {
            return exitCode;
        }

        public void setExitCode(int new_exitCode) {
            this.exitCode = new_exitCode;
        }

        /**
         * Stored as given, defaulting to 0. Nothing in this class ties it to the value of alive.
         */
        protected int exitCode;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares the seven fields in declaration order: commandLine, alive, name, type,
         * nativePid, exitCode, pid. The first mismatch returns false. pid and nativePid are
         * separate fields, and both must match.
         */
        public boolean equals(Object o) {
            if (!(o instanceof GetProcessResponseDtoImpl)) {
                return false;
            }
            GetProcessResponseDtoImpl other = (GetProcessResponseDtoImpl) o;
            if (this.commandLine != other.commandLine) {
                if (this.commandLine == null) {
                    return false;
                }
                if (!this.commandLine.equals(other.commandLine)) {
                    return false;
                }
            }
            // Booleans are compared with != like the ints. A false/true mismatch returns false at
            // once.
            if (this.alive != other.alive) {
                return false;
            }
            if (this.name != other.name) {
                if (this.name == null) {
                    return false;
                }
                if (!this.name.equals(other.name)) {
                    return false;
                }
            }
            if (this.type != other.type) {
                if (this.type == null) {
                    return false;
                }
                if (!this.type.equals(other.type)) {
                    return false;
                }
            }
            if (this.nativePid != other.nativePid) {
                return false;
            }
            if (this.exitCode != other.exitCode) {
                return false;
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so alive never adds 0. For a
         * fresh instance the running value is 217 after commandLine and 217 × 31 + 1237 = 7964
         * after alive, and the later multiplications then overflow and wrap.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.commandLine == null) ? 0 : this.commandLine.hashCode());
            hash = (hash * 31) + Boolean.valueOf(this.alive).hashCode();
            hash = (hash * 31) + ((this.name == null) ? 0 : this.name.hashCode());
            hash = (hash * 31) + ((this.type == null) ? 0 : this.type.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.nativePid).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.exitCode).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static GetProcessResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, GetProcessResponseDtoImpl.class);
        }

        public static GetProcessResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, GetProcessResponseDtoImpl.class);
        }

        /**
         * Copies all seven values via the interface getters, reading alive through isAlive.
         */
        public GetProcessResponseDtoImpl(GetProcessResponseDto from) {
            this.commandLine = from.getCommandLine();
            this.alive = from.isAlive();
            this.name = from.getName();
            this.type = from.getType();
            this.nativePid = from.getNativePid();
            this.exitCode = from.getExitCode();
            this.pid = from.getPid();
        }

        /**
         * Sets the command line as given and returns this. Null is accepted.
         */
        @Override
        public GetProcessResponseDto withCommandLine(String commandLine) {
            this.commandLine = commandLine;
            return this;
        }

        @Override
        public GetProcessResponseDto withAlive(boolean alive) {
            this.alive = alive;
            return this;
        }

        @Override
        public GetProcessResponseDto withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public GetProcessResponseDto withType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public GetProcessResponseDto withNativePid(int nativePid) {
            this.nativePid = nativePid;
            return this;
        }

        @Override
        public GetProcessResponseDto withExitCode(int exitCode) {
            this.exitCode = exitCode;
            return this;
        }

        @Override
        public GetProcessResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding one boolean, all. It defaults to false, both from the constructor and from JSON
     * that lacks the key.
     */
    @DTOImpl("server")
    public static class GetProcessesRequestDtoImpl implements GetProcessesRequestDto, JsonSerializable {
        public static GetProcessesRequestDtoImpl make() {
            return new GetProcessesRequestDtoImpl();
        }

        public GetProcessesRequestDtoImpl() {
        }

        /**
         * Like the other getters, this only returns the stored flag. It does no filtering of its
         * own.
         */
        public boolean isAll() {
            return all;
        }

        public void setAll(boolean new_all) {
            this.all = new_all;
        }

        protected boolean all;

        /**
         * Only the one boolean decides equality, so there are just two distinct values of this
         * class.
         */
        public boolean equals(Object o) {
            if (!(o instanceof GetProcessesRequestDtoImpl)) {
                return false;
            }
            GetProcessesRequestDtoImpl other = (GetProcessesRequestDtoImpl) o;
            if (this.all != other.all) {
                return false;
            }
            return true;
        }

        /**
         * Gives 7 × 31 + 1231 = 1448 when all is true and 217 + 1237 = 1454 when it is false.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + Boolean.valueOf(this.all).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static GetProcessesRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, GetProcessesRequestDtoImpl.class);
        }

        public static GetProcessesRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, GetProcessesRequestDtoImpl.class);
        }

        /**
         * Copies the single flag through isAll.
         */
        public GetProcessesRequestDtoImpl(GetProcessesRequestDto from) {
            this.all = from.isAll();
        }

        @Override
        public GetProcessesRequestDto withAll(boolean all) {
            this.all = all;
            return this;
        }

    }

    /**
     * Bean for one process entry, with the same fields as GetProcessResponseDtoImpl minus
     * exitCode. The two classes are distinct, and an object of one is never equal to an object of
     * the other, even when every shared field matches.
     */
    @DTOImpl("server")
    public static class GetProcessesResponseDtoImpl implements GetProcessesResponseDto, JsonSerializable {
        public static GetProcessesResponseDtoImpl make() {
            return new GetProcessesResponseDtoImpl();
        }

        public GetProcessesResponseDtoImpl() {
        }

        public String getCommandLine() {
            return commandLine;
        }

        public void setCommandLine(String new_commandLine) {
            this.commandLine = new_commandLine;
        }

        protected String commandLine;

        public boolean isAlive() {
            return alive;
        }

        public void setAlive(boolean new_alive) {
            this.alive = new_alive;
        }

        protected boolean alive;

        public String getName() {
            return name;
        }

        public void setName(String new_name) {
            this.name = new_name;
        }

        protected String name;

        public String getType() {
            return type;
        }

        public void setType(String new_type) {
            this.type = new_type;
        }

        protected String type;

        public int getNativePid() {
            return nativePid;
        }

        public void setNativePid(int new_nativePid) {
            this.nativePid = new_nativePid;
        }

        protected int nativePid;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares commandLine, alive, name, type, nativePid and pid, in that order. String fields
         * use the null-aware pattern, while the boolean and the ints use !=.
         */
        public boolean equals(Object o) {
            if (!(o instanceof GetProcessesResponseDtoImpl)) {
                return false;
            }
            GetProcessesResponseDtoImpl other = (GetProcessesResponseDtoImpl) o;
            if (this.commandLine != other.commandLine) {
                if (this.commandLine == null) {
                    return false;
                }
                if (!this.commandLine.equals(other.commandLine)) {
                    return false;
                }
            }
            if (this.alive != other.alive) {
                return false;
            }
            if (this.name != other.name) {
                if (this.name == null) {
                    return false;
                }
                if (!this.name.equals(other.name)) {
                    return false;
                }
            }
            if (this.type != other.type) {
                if (this.type == null) {
                    return false;
                }
                if (!this.type.equals(other.type)) {
                    return false;
                }
            }
            if (this.nativePid != other.nativePid) {
                return false;
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Covers the same six fields as equals, in the same order. A fresh instance starts 7 → 217
         * → 7964, as in GetProcessResponseDtoImpl, and then diverges because there is one field
         * fewer.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.commandLine == null) ? 0 : this.commandLine.hashCode());
            hash = (hash * 31) + Boolean.valueOf(this.alive).hashCode();
            hash = (hash * 31) + ((this.name == null) ? 0 : this.name.hashCode());
            hash = (hash * 31) + ((this.type == null) ? 0 : this.type.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.nativePid).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static GetProcessesResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, GetProcessesResponseDtoImpl.class);
        }

        public static GetProcessesResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, GetProcessesResponseDtoImpl.class);
        }

        /**
         * Copies six values through the getters. There is no exitCode here to copy.
         */
        public GetProcessesResponseDtoImpl(GetProcessesResponseDto from) {
            this.commandLine = from.getCommandLine();
            this.alive = from.isAlive();
            this.name = from.getName();
            this.type = from.getType();
            this.nativePid = from.getNativePid();
            this.pid = from.getPid();
        }

        @Override
        public GetProcessesResponseDto withCommandLine(String commandLine) {
            this.commandLine = commandLine;
            return this;
        }

        @Override
        public GetProcessesResponseDto withAlive(boolean alive) {
            this.alive = alive;
            return this;
        }

        @Override
        public GetProcessesResponseDto withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public GetProcessesResponseDto withType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public GetProcessesResponseDto withNativePid(int nativePid) {
            this.nativePid = nativePid;
            return this;
        }

        @Override
        public GetProcessesResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding one int, pid. It is shaped like GetProcessRequestDtoImpl but is a separate type
     * with its own provider.
     */
    @DTOImpl("server")
    public static class ProcessKillRequestDtoImpl implements ProcessKillRequestDto, JsonSerializable {
        public static ProcessKillRequestDtoImpl make() {
            return new ProcessKillRequestDtoImpl();
        }

        public ProcessKillRequestDtoImpl() {
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Only a ProcessKillRequestDtoImpl with the same pid is equal. The instanceof check
         * rejects the look-alike GetProcessRequestDtoImpl.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessKillRequestDtoImpl)) {
                return false;
            }
            ProcessKillRequestDtoImpl other = (ProcessKillRequestDtoImpl) o;
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Works out to 217 + pid. Example: pid 42 gives 259.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessKillRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessKillRequestDtoImpl.class);
        }

        public static ProcessKillRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessKillRequestDtoImpl.class);
        }

        /**
         * Copies pid through getPid.
         */
        public ProcessKillRequestDtoImpl(ProcessKillRequestDto from) {
            this.pid = from.getPid();
        }

        @Override
        public ProcessKillRequestDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding text and pid. A fresh instance has text null and pid 0.
     */
    @DTOImpl("server")
    public static class ProcessKillResponseDtoImpl implements ProcessKillResponseDto, JsonSerializable {
        public static ProcessKillResponseDtoImpl make() {
            return new ProcessKillResponseDtoImpl();
        }

        public ProcessKillResponseDtoImpl() {
        }

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Checks text with the null-aware pattern first, then pid. Example: text "a"/pid 3 equals
         * text "a"/pid 3, while text null/pid 3 does not equal text "a"/pid 3.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessKillResponseDtoImpl)) {
                return false;
            }
            ProcessKillResponseDtoImpl other = (ProcessKillResponseDtoImpl) o;
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * With text null and pid 3 the result is 217 × 31 + 3 = 6730. With text "a", whose hash is
         * 97, it is (217 + 97) × 31 + 3 = 9737.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessKillResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessKillResponseDtoImpl.class);
        }

        public static ProcessKillResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessKillResponseDtoImpl.class);
        }

        /**
         * Copies text and pid through the getters.
         */
        public ProcessKillResponseDtoImpl(ProcessKillResponseDto from) {
            this.text = from.getText();
            this.pid = from.getPid();
        }

        @Override
        public ProcessKillResponseDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ProcessKillResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding three strings and no pid. Every field defaults to null, and no field is
     * required by the code here.
     */
    @DTOImpl("server")
    public static class ProcessStartRequestDtoImpl implements ProcessStartRequestDto, JsonSerializable {
        public static ProcessStartRequestDtoImpl make() {
            return new ProcessStartRequestDtoImpl();
        }

        public ProcessStartRequestDtoImpl() {
        }

        public String getCommandLine() {
            return commandLine;
        }

        public void setCommandLine(String new_commandLine) {
            this.commandLine = new_commandLine;
        }

        protected String commandLine;

        public String getName() {
            return name;
        }

        public void setName(String new_name) {
            this.name = new_name;
        }

        protected String name;

        public String getType() {
            return type;
        }

        public void setType(String new_type) {
            this.type = new_type;
        }

        protected String type;

        /**
         * Compares commandLine, name and type, each with the null-aware pattern. Two fresh
         * instances are equal because every field is null on both sides.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessStartRequestDtoImpl)) {
                return false;
            }
            ProcessStartRequestDtoImpl other = (ProcessStartRequestDtoImpl) o;
            if (this.commandLine != other.commandLine) {
                if (this.commandLine == null) {
                    return false;
                }
                if (!this.commandLine.equals(other.commandLine)) {
                    return false;
                }
            }
            if (this.name != other.name) {
                if (this.name == null) {
                    return false;
                }
                if (!this.name.equals(other.name)) {
                    return false;
                }
            }
            if (this.type != other.type) {
                if (this.type == null) {
                    return false;
                }
                if (!this.type.equals(other.type)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * With all three fields null this gives 208537, the same value as a fresh
         * GetProcessLogsResponseDtoImpl. Hashes may collide across types, but equals still keeps
         * the objects apart.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.commandLine == null) ? 0 : this.commandLine.hashCode());
            hash = (hash * 31) + ((this.name == null) ? 0 : this.name.hashCode());
            hash = (hash * 31) + ((this.type == null) ? 0 : this.type.hashCode());
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessStartRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessStartRequestDtoImpl.class);
        }

        public static ProcessStartRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessStartRequestDtoImpl.class);
        }

        /**
         * Copies the three strings through the getters.
         */
        public ProcessStartRequestDtoImpl(ProcessStartRequestDto from) {
            this.commandLine = from.getCommandLine();
            this.name = from.getName();
            this.type = from.getType();
        }

        @Override
        public ProcessStartRequestDto withCommandLine(String commandLine) {
            this.commandLine = commandLine;
            return this;
        }

        @Override
        public ProcessStartRequestDto withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ProcessStartRequestDto withType(String type) {
            this.type = type;
            return this;
        }

    }

    /**
     * Bean for the start response, with the same seven fields as GetProcessResponseDtoImpl but
     * alive declared first. Declaration order is the order of the equals checks and the hash
     * terms.
     */
    @DTOImpl("server")
    public static class ProcessStartResponseDtoImpl implements ProcessStartResponseDto, JsonSerializable {
        public static ProcessStartResponseDtoImpl make() {
            return new ProcessStartResponseDtoImpl();
        }

        public ProcessStartResponseDtoImpl() {
        }

        /**
         * Uses the get-prefix for the boolean. Serialization is unaffected, because Gson reads the
         * field, not this getter.
         */
        public boolean getAlive() {
            return alive;
        }

        public void setAlive(boolean new_alive) {
            this.alive = new_alive;
        }

        protected boolean alive;

        public String getCommandLine() {
            return commandLine;
        }

        public void setCommandLine(String new_commandLine) {
            this.commandLine = new_commandLine;
        }

        protected String commandLine;

        public String getName() {
            return name;
        }

        public void setName(String new_name) {
            this.name = new_name;
        }

        protected String name;

        public String getType() {
            return type;
        }

        public void setType(String new_type) {
            this.type = new_type;
        }

        protected String type;

        public int getNativePid() {
            return nativePid;
        }

        public void setNativePid(int new_nativePid) {
            this.nativePid = new_nativePid;
        }

        protected int nativePid;

        public int getExitCode() {
            return exitCode;
        }

        public void setExitCode(int new_exitCode) {
            this.exitCode = new_exitCode;
        }

        protected int exitCode;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Checks alive first, then commandLine, name, type, nativePid, exitCode and pid. A
         * response that differs only in alive therefore fails at the first test.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessStartResponseDtoImpl)) {
                return false;
            }
            ProcessStartResponseDtoImpl other = (ProcessStartResponseDtoImpl) o;
            if (this.alive != other.alive) {
                return false;
            }
            if (this.commandLine != other.commandLine) {
                if (this.commandLine == null) {
                    return false;
                }
                if (!this.commandLine.equals(other.commandLine)) {
                    return false;
                }
            }
            if (this.name != other.name) {
                if (this.name == null) {
                    return false;
                }
                if (!this.name.equals(other.name)) {
                    return false;
                }
            }
            if (this.type != other.type) {
                if (this.type == null) {
                    return false;
                }
                if (!this.type.equals(other.type)) {
                    return false;
                }
            }
            if (this.nativePid != other.nativePid) {
                return false;
            }
            if (this.exitCode != other.exitCode) {
                return false;
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Because alive comes first, a fresh instance starts 7 × 31 + 1237 = 1454 and then
         * multiplies through six more terms. Its hash differs from that of a
         * GetProcessResponseDtoImpl with the same values, since the term order differs.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + Boolean.valueOf(this.alive).hashCode();
            hash = (hash * 31) + ((this.commandLine == null) ? 0 : this.commandLine.hashCode());
            hash = (hash * 31) + ((this.name == null) ? 0 : this.name.hashCode());
            hash = (hash * 31) + ((this.type == null) ? 0 : this.type.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.nativePid).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.exitCode).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessStartResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessStartResponseDtoImpl.class);
        }

        public static ProcessStartResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessStartResponseDtoImpl.class);
        }

        /**
         * Copies all seven values, reading alive through getAlive to match this interface.
         */
        public ProcessStartResponseDtoImpl(ProcessStartResponseDto from) {
            this.alive = from.getAlive();
            this.commandLine = from.getCommandLine();
            this.name = from.getName();
            this.type = from.getType();
            this.nativePid = from.getNativePid();
            this.exitCode = from.getExitCode();
            this.pid = from.getPid();
        }

        /**
         * Sets the flag and returns this. Nothing here links it to exitCode.
         */
        @Override
        public ProcessStartResponseDto withAlive(boolean alive) {
            this.alive = alive;
            return this;
        }

        @Override
        public ProcessStartResponseDto withCommandLine(String commandLine) {
            this.commandLine = commandLine;
            return this;
        }

        @Override
        public ProcessStartResponseDto withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ProcessStartResponseDto withType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public ProcessStartResponseDto withNativePid(int nativePid) {
            this.nativePid = nativePid;
            return this;
        }

        @Override
        public ProcessStartResponseDto withExitCode(int exitCode) {
            this.exitCode = exitCode;
            return this;
        }

        @Override
        public ProcessStartResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding eventTypes, after and pid. Both strings are kept as given, and the code shown
     * does not parse or split eventTypes.
     */
    @DTOImpl("server")
    public static class ProcessSubscribeRequestDtoImpl implements ProcessSubscribeRequestDto, JsonSerializable {
        public static ProcessSubscribeRequestDtoImpl make() {
            return new ProcessSubscribeRequestDtoImpl();
        }

        public ProcessSubscribeRequestDtoImpl() {
        }

        public String getEventTypes() {
            return eventTypes;
        }

        public void setEventTypes(String new_eventTypes) {
            this.eventTypes = new_eventTypes;
        }

        protected String eventTypes;

        public String getAfter() {
            return after;
        }

        public void setAfter(String new_after) {
            this.after = new_after;
        }

        protected String after;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares eventTypes, then after, then pid. A null after equals only another null after.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessSubscribeRequestDtoImpl)) {
                return false;
            }
            ProcessSubscribeRequestDtoImpl other = (ProcessSubscribeRequestDtoImpl) o;
            if (this.eventTypes != other.eventTypes) {
                if (this.eventTypes == null) {
                    return false;
                }
                if (!this.eventTypes.equals(other.eventTypes)) {
                    return false;
                }
            }
            if (this.after != other.after) {
                if (this.after == null) {
                    return false;
                }
                if (!this.after.equals(other.after)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * With eventTypes and after null and pid 2 the result is 217 × 31 × 31 + 2 = 208539.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.eventTypes == null) ? 0 : this.eventTypes.hashCode());
            hash = (hash * 31) + ((this.after == null) ? 0 : this.after.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessSubscribeRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessSubscribeRequestDtoImpl.class);
        }

        public static ProcessSubscribeRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessSubscribeRequestDtoImpl.class);
        }

        /**
         * Copies eventTypes, after and pid through the getters.
         */
        public ProcessSubscribeRequestDtoImpl(ProcessSubscribeRequestDto from) {
            this.eventTypes = from.getEventTypes();
            this.after = from.getAfter();
            this.pid = from.getPid();
        }

        @Override
        public ProcessSubscribeRequestDto withEventTypes(String eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        @Override
        public ProcessSubscribeRequestDto withAfter(String after) {
            this.after = after;
            return this;
        }

        @Override
        public ProcessSubscribeRequestDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding eventTypes, text and pid. Like every class here it is mutable and does no
     * validation.
     */
    @DTOImpl("server")
    public static class ProcessSubscribeResponseDtoImpl implements ProcessSubscribeResponseDto, JsonSerializable {
        public static ProcessSubscribeResponseDtoImpl make() {
            return new ProcessSubscribeResponseDtoImpl();
        }

        public ProcessSubscribeResponseDtoImpl() {
        }

        public String getEventTypes() {
            return eventTypes;
        }

        public void setEventTypes(String new_eventTypes) {
            this.eventTypes = new_eventTypes;
        }

        protected String eventTypes;

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Same pattern as the request: two null-aware string checks in declaration order, then
         * pid.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessSubscribeResponseDtoImpl)) {
                return false;
            }
            ProcessSubscribeResponseDtoImpl other = (ProcessSubscribeResponseDtoImpl) o;
            if (this.eventTypes != other.eventTypes) {
                if (this.eventTypes == null) {
                    return false;
                }
                if (!this.eventTypes.equals(other.eventTypes)) {
                    return false;
                }
            }
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Folds in eventTypes, text and pid in the same order as equals. With both strings null
         * and pid 0 the result is 208537.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.eventTypes == null) ? 0 : this.eventTypes.hashCode());
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessSubscribeResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessSubscribeResponseDtoImpl.class);
        }

        public static ProcessSubscribeResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessSubscribeResponseDtoImpl.class);
        }

        /**
         * Copies the three values through the interface getters.
         */
        public ProcessSubscribeResponseDtoImpl(ProcessSubscribeResponseDto from) {
            this.eventTypes = from.getEventTypes();
            this.text = from.getText();
            this.pid = from.getPid();
        }

        @Override
        public ProcessSubscribeResponseDto withEventTypes(String eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        @Override
        public ProcessSubscribeResponseDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ProcessSubscribeResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean with the same three fields as ProcessSubscribeRequestDtoImpl, kept as a separate type.
     * Its objects are never equal to subscribe requests.
     */
    @DTOImpl("server")
    public static class ProcessUnSubscribeRequestDtoImpl implements ProcessUnSubscribeRequestDto, JsonSerializable {
        public static ProcessUnSubscribeRequestDtoImpl make() {
            return new ProcessUnSubscribeRequestDtoImpl();
        }

        public ProcessUnSubscribeRequestDtoImpl() {
        }

        public String getEventTypes() {
            return eventTypes;
        }

        public void setEventTypes(String new_eventTypes) {
            this.eventTypes = new_eventTypes;
        }

        protected String eventTypes;

        public String getAfter() {
            return after;
        }

        public void setAfter(String new_after) {
            this.after = new_after;
        }

        protected String after;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Rejects anything that is not a ProcessUnSubscribeRequestDtoImpl, then compares
         * eventTypes, after and pid.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessUnSubscribeRequestDtoImpl)) {
                return false;
            }
            ProcessUnSubscribeRequestDtoImpl other = (ProcessUnSubscribeRequestDtoImpl) o;
            if (this.eventTypes != other.eventTypes) {
                if (this.eventTypes == null) {
                    return false;
                }
                if (!this.eventTypes.equals(other.eventTypes)) {
                    return false;
                }
            }
            if (this.after != other.after) {
                if (this.after == null) {
                    return false;
                }
                if (!this.after.equals(other.after)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same formula as the subscribe request, so equal field values give equal hash
         * numbers across the two types. Only equals separates them.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.eventTypes == null) ? 0 : this.eventTypes.hashCode());
            hash = (hash * 31) + ((this.after == null) ? 0 : this.after.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessUnSubscribeRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessUnSubscribeRequestDtoImpl.class);
        }

        public static ProcessUnSubscribeRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessUnSubscribeRequestDtoImpl.class);
        }

        /**
         * Copies eventTypes, after and pid.
         */
        public ProcessUnSubscribeRequestDtoImpl(ProcessUnSubscribeRequestDto from) {
            this.eventTypes = from.getEventTypes();
            this.after = from.getAfter();
            this.pid = from.getPid();
        }

        @Override
        public ProcessUnSubscribeRequestDto withEventTypes(String eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        @Override
        public ProcessUnSubscribeRequestDto withAfter(String after) {
            this.after = after;
            return this;
        }

        @Override
        public ProcessUnSubscribeRequestDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding text and pid. It is shaped like ProcessKillResponseDtoImpl but registered and
     * compared as its own type.
     */
    @DTOImpl("server")
    public static class ProcessUnSubscribeResponseDtoImpl implements ProcessUnSubscribeResponseDto, JsonSerializable {
        public static ProcessUnSubscribeResponseDtoImpl make() {
            return new ProcessUnSubscribeResponseDtoImpl();
        }

        public ProcessUnSubscribeResponseDtoImpl() {
        }

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares text with the null-aware pattern, then pid.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessUnSubscribeResponseDtoImpl)) {
                return false;
            }
            ProcessUnSubscribeResponseDtoImpl other = (ProcessUnSubscribeResponseDtoImpl) o;
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * With text null and pid 0 the result is 217 × 31 = 6727.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessUnSubscribeResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessUnSubscribeResponseDtoImpl.class);
        }

        public static ProcessUnSubscribeResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessUnSubscribeResponseDtoImpl.class);
        }

        /**
         * Copies text and pid through the getters.
         */
        public ProcessUnSubscribeResponseDtoImpl(ProcessUnSubscribeResponseDto from) {
            this.text = from.getText();
            this.pid = from.getPid();
        }

        @Override
        public ProcessUnSubscribeResponseDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ProcessUnSubscribeResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding eventTypes and pid.
     */
    @DTOImpl("server")
    public static class UpdateSubscriptionRequestDtoImpl implements UpdateSubscriptionRequestDto, JsonSerializable {
        public static UpdateSubscriptionRequestDtoImpl make() {
            return new UpdateSubscriptionRequestDtoImpl();
        }

        public UpdateSubscriptionRequestDtoImpl() {
        }

        public String getEventTypes() {
            return eventTypes;
        }

        public void setEventTypes(String new_eventTypes) {
            this.eventTypes = new_eventTypes;
        }

        protected String eventTypes;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Checks eventTypes first, with null equal only to null, then pid.
         */
        public boolean equals(Object o) {
            if (!(o instanceof UpdateSubscriptionRequestDtoImpl)) {
                return false;
            }
            UpdateSubscriptionRequestDtoImpl other = (UpdateSubscriptionRequestDtoImpl) o;
            if (this.eventTypes != other.eventTypes) {
                if (this.eventTypes == null) {
                    return false;
                }
                if (!this.eventTypes.equals(other.eventTypes)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * With eventTypes null and pid 1 the result is 217 × 31 + 1 = 6728.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.eventTypes == null) ? 0 : this.eventTypes.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static UpdateSubscriptionRequestDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, UpdateSubscriptionRequestDtoImpl.class);
        }

        public static UpdateSubscriptionRequestDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, UpdateSubscriptionRequestDtoImpl.class);
        }

        /**
         * Copies the two values through the getters.
         */
        public UpdateSubscriptionRequestDtoImpl(UpdateSubscriptionRequestDto from) {
            this.eventTypes = from.getEventTypes();
            this.pid = from.getPid();
        }

        @Override
        public UpdateSubscriptionRequestDto withEventTypes(String eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        @Override
        public UpdateSubscriptionRequestDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Bean holding eventTypes, text and pid, with the same field set as
     * ProcessSubscribeResponseDtoImpl.
     */
    @DTOImpl("server")
    public static class UpdateSubscriptionResponseDtoImpl implements UpdateSubscriptionResponseDto, JsonSerializable {
        public static UpdateSubscriptionResponseDtoImpl make() {
            return new UpdateSubscriptionResponseDtoImpl();
        }

        public UpdateSubscriptionResponseDtoImpl() {
        }

        public String getEventTypes() {
            return eventTypes;
        }

        public void setEventTypes(String new_eventTypes) {
            this.eventTypes = new_eventTypes;
        }

        protected String eventTypes;

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares the three fields in declaration order and returns false at the first mismatch.
         */
        public boolean equals(Object o) {
            if (!(o instanceof UpdateSubscriptionResponseDtoImpl)) {
                return false;
            }
            UpdateSubscriptionResponseDtoImpl other = (UpdateSubscriptionResponseDtoImpl) o;
            if (this.eventTypes != other.eventTypes) {
                if (this.eventTypes == null) {
                    return false;
                }
                if (!this.eventTypes.equals(other.eventTypes)) {
                    return false;
                }
            }
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same three terms, in the same order, as equals.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.eventTypes == null) ? 0 : this.eventTypes.hashCode());
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static UpdateSubscriptionResponseDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, UpdateSubscriptionResponseDtoImpl.class);
        }

        public static UpdateSubscriptionResponseDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, UpdateSubscriptionResponseDtoImpl.class);
        }

        public UpdateSubscriptionResponseDtoImpl(UpdateSubscriptionResponseDto from) {
            this.eventTypes = from.getEventTypes();
            this.text = from.getText();
            this.pid = from.getPid();
        }

        @Override
        public UpdateSubscriptionResponseDto withEventTypes(String eventTypes) {
            this.eventTypes = eventTypes;
            return this;
        }

        @Override
        public UpdateSubscriptionResponseDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public UpdateSubscriptionResponseDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Event bean holding three strings: channel, time and text. time is a String here as in every
     * class in this file, so no date parsing or formatting happens in this code.
     */
    @DTOImpl("server")
    public static class ConnectedEventDtoImpl implements ConnectedEventDto, JsonSerializable {
        public static ConnectedEventDtoImpl make() {
            return new ConnectedEventDtoImpl();
        }

        public ConnectedEventDtoImpl() {
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String new_channel) {
            this.channel = new_channel;
        }

        protected String channel;

        public String getTime() {
            return time;
        }

        public void setTime(String new_time) {
            this.time = new_time;
        }

        protected String time;

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        /**
         * Compares channel, time and text with the null-aware pattern. All three must match.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ConnectedEventDtoImpl)) {
                return false;
            }
            ConnectedEventDtoImpl other = (ConnectedEventDtoImpl) o;
            if (this.channel != other.channel) {
                if (this.channel == null) {
                    return false;
                }
                if (!this.channel.equals(other.channel)) {
                    return false;
                }
            }
            if (this.time != other.time) {
                if (this.time == null) {
                    return false;
                }
                if (!this.time.equals(other.time)) {
                    return false;
                }
            }
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * With all three fields null the result is 208537. A non-null channel changes only its own
         * term before the two later multiplications.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.channel == null) ? 0 : this.channel.hashCode());
            hash = (hash * 31) + ((this.time == null) ? 0 : this.time.hashCode());
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ConnectedEventDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ConnectedEventDtoImpl.class);
        }

        public static ConnectedEventDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ConnectedEventDtoImpl.class);
        }

        /**
         * Copies channel, time and text through the getters.
         */
        public ConnectedEventDtoImpl(ConnectedEventDto from) {
            this.channel = from.getChannel();
            this.time = from.getTime();
            this.text = from.getText();
        }

        @Override
        public ConnectedEventDto withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        @Override
        public ConnectedEventDto withTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public ConnectedEventDto withText(String text) {
            this.text = text;
            return this;
        }

    }

    /**
     * Event bean holding commandLine, name, time, nativePid and pid.
     */
    @DTOImpl("server")
    public static class ProcessDiedEventDtoImpl implements ProcessDiedEventDto, JsonSerializable {
        public static ProcessDiedEventDtoImpl make() {
            return new ProcessDiedEventDtoImpl();
        }

        public ProcessDiedEventDtoImpl() {
        }

        public String getCommandLine() {
            return commandLine;
        }

        public void setCommandLine(String new_commandLine) {
            this.commandLine = new_commandLine;
        }

        protected String commandLine;

        public String getName() {
            return name;
        }

        public void setName(String new_name) {
            this.name = new_name;
        }

        protected String name;

        public String getTime() {
            return time;
        }

        public void setTime(String new_time) {
            this.time = new_time;
        }

        protected String time;

        public int getNativePid() {
            return nativePid;
        }

        public void setNativePid(int new_nativePid) {
            this.nativePid = new_nativePid;
        }

        protected int nativePid;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares the three strings first, then nativePid and then pid. pid and nativePid are
         * checked separately.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessDiedEventDtoImpl)) {
                return false;
            }
            ProcessDiedEventDtoImpl other = (ProcessDiedEventDtoImpl) o;
            if (this.commandLine != other.commandLine) {
                if (this.commandLine == null) {
                    return false;
                }
                if (!this.commandLine.equals(other.commandLine)) {
                    return false;
                }
            }
            if (this.name != other.name) {
                if (this.name == null) {
                    return false;
                }
                if (!this.name.equals(other.name)) {
                    return false;
                }
            }
            if (this.time != other.time) {
                if (this.time == null) {
                    return false;
                }
                if (!this.time.equals(other.time)) {
                    return false;
                }
            }
            if (this.nativePid != other.nativePid) {
                return false;
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Folds five terms over a start of 7, in the order of equals. The int terms add their raw
         * values before the next multiplication by 31.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.commandLine == null) ? 0 : this.commandLine.hashCode());
            hash = (hash * 31) + ((this.name == null) ? 0 : this.name.hashCode());
            hash = (hash * 31) + ((this.time == null) ? 0 : this.time.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.nativePid).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessDiedEventDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessDiedEventDtoImpl.class);
        }

        public static ProcessDiedEventDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessDiedEventDtoImpl.class);
        }

        /**
         * Copies all five values through the getters, in declaration order.
         */
        public ProcessDiedEventDtoImpl(ProcessDiedEventDto from) {
            this.commandLine = from.getCommandLine();
            this.name = from.getName();
            this.time = from.getTime();
            this.nativePid = from.getNativePid();
            this.pid = from.getPid();
        }

        @Override
        public ProcessDiedEventDto withCommandLine(String commandLine) {
            this.commandLine = commandLine;
            return this;
        }

        @Override
        public ProcessDiedEventDto withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ProcessDiedEventDto withTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public ProcessDiedEventDto withNativePid(int nativePid) {
            this.nativePid = nativePid;
            return this;
        }

        @Override
        public ProcessDiedEventDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Event bean with the same five fields as ProcessDiedEventDtoImpl. Only the class check in
     * equals and the separate registration tell the two apart.
     */
    @DTOImpl("server")
    public static class ProcessStartedEventDtoImpl implements ProcessStartedEventDto, JsonSerializable {
        public static ProcessStartedEventDtoImpl make() {
            return new ProcessStartedEventDtoImpl();
        }

        public ProcessStartedEventDtoImpl() {
        }

        public String getCommandLine() {
            return commandLine;
        }

        public void setCommandLine(String new_commandLine) {
            this.commandLine = new_commandLine;
        }

        protected String commandLine;

        public String getName() {
            return name;
        }

        public void setName(String new_name) {
            this.name = new_name;
        }

        protected String name;

        public String getTime() {
            return time;
        }

        public void setTime(String new_time) {
            this.time = new_time;
        }

        protected String time;

        public int getNativePid() {
            return nativePid;
        }

        public void setNativePid(int new_nativePid) {
            this.nativePid = new_nativePid;
        }

        protected int nativePid;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * A started event and a died event with identical fields are unequal, because the
         * instanceof test fails first.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessStartedEventDtoImpl)) {
                return false;
            }
            ProcessStartedEventDtoImpl other = (ProcessStartedEventDtoImpl) o;
            if (this.commandLine != other.commandLine) {
                if (this.commandLine == null) {
                    return false;
                }
                if (!this.commandLine.equals(other.commandLine)) {
                    return false;
                }
            }
            if (this.name != other.name) {
                if (this.name == null) {
                    return false;
                }
                if (!this.name.equals(other.name)) {
                    return false;
                }
            }
            if (this.time != other.time) {
                if (this.time == null) {
                    return false;
                }
                if (!this.time.equals(other.time)) {
                    return false;
                }
            }
            if (this.nativePid != other.nativePid) {
                return false;
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same formula as ProcessDiedEventDtoImpl, so equal fields give equal numbers
         * across the two types.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.commandLine == null) ? 0 : this.commandLine.hashCode());
            hash = (hash * 31) + ((this.name == null) ? 0 : this.name.hashCode());
            hash = (hash * 31) + ((this.time == null) ? 0 : this.time.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.nativePid).hashCode();
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessStartedEventDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessStartedEventDtoImpl.class);
        }

        public static ProcessStartedEventDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessStartedEventDtoImpl.class);
        }

        /**
         * Copies commandLine, name, time, nativePid and pid.
         */
        public ProcessStartedEventDtoImpl(ProcessStartedEventDto from) {
            this.commandLine = from.getCommandLine();
            this.name = from.getName();
            this.time = from.getTime();
            this.nativePid = from.getNativePid();
            this.pid = from.getPid();
        }

        @Override
        public ProcessStartedEventDto withCommandLine(String commandLine) {
            this.commandLine = commandLine;
            return this;
        }

        @Override
        public ProcessStartedEventDto withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ProcessStartedEventDto withTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public ProcessStartedEventDto withNativePid(int nativePid) {
            this.nativePid = nativePid;
            return this;
        }

        @Override
        public ProcessStartedEventDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Event bean holding time, text and pid. text is stored exactly as given, and an empty string
     * is not turned into null.
     */
    @DTOImpl("server")
    public static class ProcessStdErrEventDtoImpl implements ProcessStdErrEventDto, JsonSerializable {
        public static ProcessStdErrEventDtoImpl make() {
            return new ProcessStdErrEventDtoImpl();
        }

        public ProcessStdErrEventDtoImpl() {
        }

        public String getTime() {
            return time;
        }

        public void setTime(String new_time) {
            this.time = new_time;
        }

        protected String time;

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Compares time, then text, then pid. Example: two events with equal text but different
         * time are unequal.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessStdErrEventDtoImpl)) {
                return false;
            }
            ProcessStdErrEventDtoImpl other = (ProcessStdErrEventDtoImpl) o;
            if (this.time != other.time) {
                if (this.time == null) {
                    return false;
                }
                if (!this.time.equals(other.time)) {
                    return false;
                }
            }
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Folds time, text and pid in that order. With time and text null and pid 7 the result is
         * 208537 + 7 = 208544.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.time == null) ? 0 : this.time.hashCode());
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessStdErrEventDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessStdErrEventDtoImpl.class);
        }

        public static ProcessStdErrEventDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessStdErrEventDtoImpl.class);
        }

        /**
         * Copies the three values through the getters.
         */
        public ProcessStdErrEventDtoImpl(ProcessStdErrEventDto from) {
            this.time = from.getTime();
            this.text = from.getText();
            this.pid = from.getPid();
        }

        @Override
        public ProcessStdErrEventDto withTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public ProcessStdErrEventDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ProcessStdErrEventDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Event bean with the same three fields as ProcessStdErrEventDtoImpl, kept as its own type.
     * Instances are never equal to stderr events.
     */
    @DTOImpl("server")
    public static class ProcessStdOutEventDtoImpl implements ProcessStdOutEventDto, JsonSerializable {
        public static ProcessStdOutEventDtoImpl make() {
            return new ProcessStdOutEventDtoImpl();
        }

        public ProcessStdOutEventDtoImpl() {
        }

        public String getTime() {
            return time;
        }

        public void setTime(String new_time) {
            this.time = new_time;
        }

        protected String time;

        public String getText() {
            return text;
        }

        public void setText(String new_text) {
            this.text = new_text;
        }

        protected String text;

        public int getPid() {
            return pid;
        }

        public void setPid(int new_pid) {
            this.pid = new_pid;
        }

        protected int pid;

        /**
         * Same checks as the stderr event, but limited to other ProcessStdOutEventDtoImpl objects.
         */
        public boolean equals(Object o) {
            if (!(o instanceof ProcessStdOutEventDtoImpl)) {
                return false;
            }
            ProcessStdOutEventDtoImpl other = (ProcessStdOutEventDtoImpl) o;
            if (this.time != other.time) {
                if (this.time == null) {
                    return false;
                }
                if (!this.time.equals(other.time)) {
                    return false;
                }
            }
            if (this.text != other.text) {
                if (this.text == null) {
                    return false;
                }
                if (!this.text.equals(other.text)) {
                    return false;
                }
            }
            if (this.pid != other.pid) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same terms as the stderr event, so equal fields hash equally across both types.
         */
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + ((this.time == null) ? 0 : this.time.hashCode());
            hash = (hash * 31) + ((this.text == null) ? 0 : this.text.hashCode());
            hash = (hash * 31) + Integer.valueOf(this.pid).hashCode();
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer writer) {
            gson.toJson(this, writer);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        public String toString() {
            return toJson();
        }

        public static ProcessStdOutEventDtoImpl fromJsonElement(JsonElement jsonElement) {
            return gson.fromJson(jsonElement, ProcessStdOutEventDtoImpl.class);
        }

        public static ProcessStdOutEventDtoImpl fromJsonString(String s) {
            return gson.fromJson(s, ProcessStdOutEventDtoImpl.class);
        }

        /**
         * Copies time, text and pid through the interface getters.
         */
        public ProcessStdOutEventDtoImpl(ProcessStdOutEventDto from) {
            this.time = from.getTime();
            this.text = from.getText();
            this.pid = from.getPid();
        }

        @Override
        public ProcessStdOutEventDto withTime(String time) {
            this.time = time;
            return this;
        }

        @Override
        public ProcessStdOutEventDto withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ProcessStdOutEventDto withPid(int pid) {
            this.pid = pid;
            return this;
        }

    }

    /**
     * Fetched once from DtoFactory.getInstance() when this class is initialized, then shared by
     * every nested class for both directions of JSON conversion. Because it is static and final,
     * it cannot be swapped later. Any nested class's toJson or fromJson first triggers this
     * class's initialization.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();
}
