// Stand-in for BadgeView QBadgeView (q.rorbin:badgeview), not served; the app only declares fields of this type.
package q.rorbin.badgeview;

public class QBadgeView {
}
