// Stand-in for the fr.pcsoft.wdjava runtime: the procedure a dialogue calls back when it closes
// without waiting. The project only passes it along.
package fr.pcsoft.wdjava.core;

public interface WDCallback
{
}
