/*
 * Empty interface with no methods; implementing it adds no members.
 */
package uk.seltedor.baseball;

interface c_NotifAbstr
{
}
