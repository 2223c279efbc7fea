// Stand-in for the host library's net.brirodor.gui.widget.FileType: the host's word on a file's type,
// which the font viewer does not read.
package net.brirodor.gui.widget;

public class FileType
{
}
