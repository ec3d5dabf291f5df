/*
 * Guava function that maps a Member to its userId and returns an empty string for a null member;
 * the fragment argument is not kept.
 */
package app.directory.organization;

import app.card.model.Member;
import com.google.common.base.Function;

public class MemberIdMapper implements Function {
    public MemberIdMapper(OrgContactFragment this$0) {}

    @Override
    public Object apply(Object obj) {
        String memberId = "";
        Member member = (Member) obj;
        if (member != null) {
            memberId = member.userId;
        }
        return memberId;
    }
}
