package app.directory.organization;

import app.card.model.Member;

/**
 * Maps a Member to its userId. A null member gives "".
 */
public class MemberIdMapper implements d.o.b.a.b_2 {
    public MemberIdMapper(OrgContactFragment this$0) {}

    @Override
    public Object a(Object obj) {
        String memberId = "";
        Member member = (Member) obj;
        if (member != null) {
            memberId = member.userId;
        }
        return memberId;
    }
}
