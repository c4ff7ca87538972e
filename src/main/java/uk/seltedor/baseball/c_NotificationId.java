/*
 * Empty class with no fields or methods.
 */
package uk.seltedor.baseball;

class c_NotificationId
{
}
