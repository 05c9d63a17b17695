/*
 * Builds a MemberDescriptor that nests an AccountReference, which in turn holds one factory-made
 * Link. The test then checks that streamed and string JSON agree, that reading back yields an
 * equal object whose nested parts are the generated Impl classes, and that cloning copies the
 * nested reference instead of sharing it.
 */
package org.eclipse.che.api.account.server.dto.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.List;

import org.eclipse.che.api.account.shared.dto.AccountReference;
import org.eclipse.che.api.account.shared.dto.MemberDescriptor;
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void memberWithItsAccountAndLinksRoundTripsThroughTheFactory() {
        DtoFactory factory = DtoFactory.getInstance();
        DtoProvider<MemberDescriptor> provider = factory.getProvider(MemberDescriptor.class);
        AccountReference account = factory.getProvider(AccountReference.class).newInstance().withId("acc1").withName("team")
                .withLinks(List.of(factory.getProvider(Link.class).newInstance()));
        MemberDescriptor dto = provider.newInstance().withUserId("user1").withRoles(List.of("owner", "member"))
                .withAccountReference(account);
        JsonSerializable json = (JsonSerializable)dto;
        StringWriter writer = new StringWriter();
        json.toJson(writer);

        assertEquals(json.toJson(), writer.toString());
        MemberDescriptor read = provider.fromJson(json.toJson());
        assertEquals(dto, read);
        // Reading back must build the nested reference as this package's
        // DtoServerImpls.AccountReferenceImpl, not as a raw JSON object or some other type.
        assertInstanceOf(DtoServerImpls.AccountReferenceImpl.class, read.getAccountReference());
        // The link two levels down comes back as LinkImpl from the core package, so nested DTOs
        // from another package resolve through the same factory.
        assertInstanceOf(LinkImpl.class, read.getAccountReference().getLinks().get(0));
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        MemberDescriptor copy = provider.clone(dto);
        // Checking identity on the nested reference rather than the root is what shows that clone
        // copies deeply.
        assertNotSame(dto.getAccountReference(), copy.getAccountReference());
        assertEquals(dto, copy);
    }
}
