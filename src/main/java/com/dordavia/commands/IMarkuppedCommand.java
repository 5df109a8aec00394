/*
 * Empty marker interface that declares no methods, so implementing it only tags a command type.
 */
package com.dordavia.commands;

public interface IMarkuppedCommand {
}
