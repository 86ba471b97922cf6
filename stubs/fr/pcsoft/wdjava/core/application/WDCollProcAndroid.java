// Stand-in for the fr.pcsoft.wdjava runtime: a collection of global procedures. Each procedure,
// and the collection's declaration and termination, runs between an init and a fin call.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class WDCollProcAndroid
{
	/** The procedures running, the innermost first. */
	private static final Deque<String> ms_procedures = new ArrayDeque<>();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initExecProcGlobale(String nom)
	{
		ms_procedures.push(nom);
	}

	public static void finExecProcGlobale()
	{
		ms_procedures.poll();
	}

	public void initDeclarationCollection()
	{
		ms_procedures.push(getNomCollection());
	}

	public static void finDeclarationCollection()
	{
		ms_procedures.poll();
	}

	public void initTerminaisonCollection()
	{
		ms_procedures.push(getNomCollection());
	}

	public static void finTerminaisonCollection()
	{
		ms_procedures.poll();
	}
}
