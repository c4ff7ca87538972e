/*
 * Holds a friend's name and id as two public strings.
 */
package uk.seltedor.baseball;

class FBFriend {
    public String name;
    public String id;
}
